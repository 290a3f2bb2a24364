package backend;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 */
final class TeamRules {
    private TeamRules() {
    }

    static void install(Backend backend) {
    }
}
