package model.animation;

import app.ui.compose.AppUtils;

import java.util.Comparator;

/**
 * Orders easing specs by their progress values, using nullSafeCompare.
 */
public final class CurveProgressComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return AppUtils.nullSafeCompare(((EasingSpec) a).getProgress(), ((EasingSpec) b).getProgress());
    }
}
