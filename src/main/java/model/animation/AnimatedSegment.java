/*
 * Keyframe source that can be copied, switched on or off, and evaluated against an expression
 * state into a TimeRemapSegment. Serialization goes through AnimatedSegmentSerializer, which is
 * reachable from the Companion constant.
 */
package model.animation;

import expression.ExpressionState;

import kotlinx.serialization.Serializable;

import timing.TimeRemapSegment;

@Serializable(with = AnimatedSegmentSerializer.class)
public interface AnimatedSegment extends KeyframeSource {
    AnimatedSegmentCompanion Companion = AnimatedSegmentCompanion.INSTANCE;

    AnimatedSegment copy();

    TimeRemapSegment evaluateSegment(ExpressionState expressionState);

    void setEnabled(boolean enabled);
}
