/*
 * Maps one float to another, such as the identity or a per-frame fling step.
 */
package app.animation2;

public interface FloatTransform {
    public float transformFloat(float value);
}
