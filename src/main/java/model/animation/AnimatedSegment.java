package model.animation;

import expression.ExpressionState;

import app.serialization2.Serializable2;

import timing.TimeRemapSegment;

/**
 * Serialized through AnimatedSegmentSerializer, not a generated serializer.
 */
@Serializable2(with = AnimatedSegmentSerializer.class)
public interface AnimatedSegment extends KeyframeSource {
    AnimatedSegmentCompanion Companion = AnimatedSegmentCompanion.INSTANCE;

    AnimatedSegment copy();

    TimeRemapSegment evaluateSegment(ExpressionState expressionState);

    void setEnabled(boolean enabled);
}
