package backend;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 */
final class OrderRules {
    private OrderRules() {
    }

    static void install(Backend backend) {
    }
}
