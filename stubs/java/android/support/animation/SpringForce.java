package android.support.animation;

/** Stand-in for the support library's dynamic-animation (com.android.support:support-dynamic-animation), not served on Maven Central: only the members this app calls. */
public final class SpringForce {
    float stiffness = 1500f;
    float dampingRatio = 0.5f;

    public SpringForce setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }
}
