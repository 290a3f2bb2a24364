package backend;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths whose work is more than storing.
 */
final class Rules {
    private Rules() {
    }

    static void install(Backend backend) {
    }
}
