/*
 * Value that is evaluated against an ExpressionState and carries a boxed, possibly null Integer
 * index.
 */
package model.animation;

import expression.ExpressionState;

public interface KeyframeValue {
    Object evaluate(ExpressionState expressionState);

    Integer getIndex();
}
