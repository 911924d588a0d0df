/*
 * Zero-argument function that reports the progress of an EasingHolder's specs as a boxed Float.
 * Tag 0 reads the first spec in the list, and any other tag reads the last. List items must be
 * EasingSpec instances.
 */
package model.animation;

import collections.ListUtils;


public final class LazyCurveProvider implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final EasingHolder spec;

    public LazyCurveProvider(EasingHolder easingHolder, int i) {
        this.classId = i;
        this.spec = easingHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Float.valueOf(((EasingSpec) ListUtils.first(this.spec.specs)).getProgress());
            default:
                return Float.valueOf(((EasingSpec) ListUtils.last(this.spec.specs)).getProgress());
        }
    }
}
