package backend;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 */
final class SiteRules {
    private SiteRules() {
    }

    static void install(Backend backend) {
    }
}
