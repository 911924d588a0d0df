/*
 * Orders EasingSpec items by ascending progress, comparing the boxed floats with Kotlin's
 * compareValues; any other element type fails the cast.
 */
package model.animation;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CurveProgressComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((EasingSpec) a).getProgress(), ((EasingSpec) b).getProgress());
    }
}
