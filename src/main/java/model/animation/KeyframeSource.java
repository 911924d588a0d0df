/*
 * KeyframeValue with a second evaluation method, evaluate2, over an expression state.
 */
package model.animation;

import expression.ExpressionState;

public interface KeyframeSource extends KeyframeValue {
    Object evaluate2(ExpressionState expressionState);
}
