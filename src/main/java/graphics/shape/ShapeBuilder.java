package graphics.shape;

import expression.ExpressionState;
import androidx.compose.ui.graphics.Path;

/**
 * Turns a shape into its Path for the given expression state.
 */
public interface ShapeBuilder extends ShapeNode {
    Path toShader(ExpressionState expressionState);
}
