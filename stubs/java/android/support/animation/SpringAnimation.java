package android.support.animation;

import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

/** Stand-in for the support library's dynamic-animation (com.android.support:support-dynamic-animation), not served on Maven Central: only the members this app calls. */
public final class SpringAnimation {
    public static final Property<View, Float> TRANSLATION_Y = View.TRANSLATION_Y;

    private final View view;
    private final Property<View, Float> property;
    private final float finalPosition;
    private final SpringForce spring = new SpringForce();
    private ValueAnimator animator;

    public SpringAnimation(View view, Property<View, Float> property, float finalPosition) {
        this.view = view;
        this.property = property;
        this.finalPosition = finalPosition;
    }

    public SpringForce getSpring() {
        return spring;
    }

    /** Moves the property back to its final position along a damped spring: x(t) = x0 · e^(-ζωt) · cos(ω√(1-ζ²)t). */
    public void start() {
        cancel();
        float start = property.get(view);
        double omega = Math.sqrt(spring.stiffness);
        double zeta = spring.dampingRatio;
        double decay = zeta * omega;
        double damped = zeta < 1 ? omega * Math.sqrt(1 - zeta * zeta) : 0;
        long duration = (long) (1000 * Math.log(Math.max(Math.abs(start - finalPosition), 1f) / 0.5f) / decay);
        animator = ValueAnimator.ofFloat(0f, duration / 1000f);
        animator.setDuration(Math.max(duration, 1));
        animator.addUpdateListener(a -> {
            double t = (float) a.getAnimatedValue();
            double x = (start - finalPosition) * Math.exp(-decay * t) * Math.cos(damped * t);
            property.set(view, a.getAnimatedFraction() == 1f ? finalPosition : (float) (finalPosition + x));
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
