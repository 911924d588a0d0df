package graphics.shape;

import app.profile.ui.ShapeStyle;
import compose.draw.ContentDrawScope;
import expression.ExpressionState;

/**
 * draw takes an enabled flag and a style. drawProgress takes a fraction instead.
 */
public interface ShapeRenderer extends ShapeNode {
    void draw(ContentDrawScope drawScope, float[] values, boolean enabled, ExpressionState expressionState, ShapeStyle shapeStyle);

    void drawProgress(ContentDrawScope drawScope, float[] values, float fraction, ExpressionState expressionState);
}
