package graphics.shape;

import expression.ExpressionState;
import shader.Outline;

/**
 * Turns a shape into an Outline for the given expression state.
 */
public interface ShapeBuilder extends ShapeNode {
    Outline toShader(ExpressionState expressionState);
}
