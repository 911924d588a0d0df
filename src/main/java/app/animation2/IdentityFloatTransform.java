/*
 * Returns each input unchanged, NaN and infinities included.
 */
package app.animation2;

public final class IdentityFloatTransform
implements FloatTransform {
    @Override
    public final float transformFloat(float f) {
        return f;
    }
}
