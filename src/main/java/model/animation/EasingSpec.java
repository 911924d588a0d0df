/*
 * Common view of a keyframe: its progress, its start and end values, and the value it resolves to.
 */
package model.animation;

public interface EasingSpec {
    float getProgress();

    Object getStartValue();

    Object getEndValue();

    Object getValue();
}
