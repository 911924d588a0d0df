/*
 * Turns each fling value into the amount actually applied. When motion in that direction is not
 * allowed, or the animation is disabled, it cancels the fling by throwing N0.s_2; otherwise it
 * decays the value and advances the fling scope with it.
 */
package app.animation2;

public final class FlingAnimationTransform implements FloatTransform {
    public final FetchByKeyContinuation animation;
    public final BuildDeviceInfoContinuation flingScope;

    public FlingAnimationTransform(FetchByKeyContinuation animation, BuildDeviceInfoContinuation flingScope) {
        this.animation = animation;
        this.flingScope = flingScope;
    }

    @Override
    public final float transformFloat(float frameNanos) {
        FetchByKeyContinuation anim = this.animation;
        // A value of exactly zero, including negative zero, skips all three checks.
        if (Math.abs(frameNanos) != 0.0f) {
            // Positive values need backward scrolling and negative ones need forward scrolling, so
            // 5 with canScrollBackward false throws.
            if (frameNanos > 0.0f && !anim.behavior.canScrollBackward()) {
                throw new N0.s_2("The fling animation was cancelled", 3);
            }
            if (frameNanos < 0.0f && !anim.behavior.canScrollForward()) {
                throw new N0.s_2("The fling animation was cancelled", 3);
            }
            if (!(Boolean) anim.isEnabled.invoke()) {
                throw new N0.s_2("The fling animation was cancelled", 3);
            }
        }

        long delta = anim.decay(anim.toFlingValue(frameNanos));

        return anim.adjustDelta(anim.fromFlingValue(this.flingScope.advance(2, delta)));
    }
}
