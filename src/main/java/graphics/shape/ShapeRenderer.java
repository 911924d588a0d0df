/*
 * The drawing side of a shape. draw paints into a DrawScope using values, an enabled flag,
 * expression state and a MutableRect. drawProgress takes a fraction in place of the flag and rect.
 */
package graphics.shape;

import androidx.compose.ui.geometry.MutableRect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import expression.ExpressionState;

public interface ShapeRenderer extends ShapeNode {
    void draw(DrawScope drawScope, float[] values, boolean enabled, ExpressionState expressionState, MutableRect shapeStyle);

    void drawProgress(DrawScope drawScope, float[] values, float fraction, ExpressionState expressionState);
}
