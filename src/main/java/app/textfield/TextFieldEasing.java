/*
 * Holds one shared CubicBezierEasing with control points (0.1, 0.1) and (0.0, 1.0).
 */
package app.textfield;

public abstract class TextFieldEasing {
   public static final androidx.compose.animation.core.CubicBezierEasing defaultEasing = new androidx.compose.animation.core.CubicBezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
}
