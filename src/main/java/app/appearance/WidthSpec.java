/*
 * Supplies layout sizes that depend on the current window width. margin, gutter, maxWidth and
 * minWidth each read the width through ComposeNodeUpdater.windowWidth with their own group key and
 * sort it into one of four BreakpointWidth2 classes at 250, 400 and 600. They then map that class
 * to a number, where Compact, Medium and Expanded share one value and Large gets a bigger one.
 * Each call ends two replace groups, so it must run inside composition; INSTANCE is the shared
 * object.
 */
package app.appearance;

import dimension.Dimension;

import kotlin.NoWhenBranchMatchedException;
import screen.ComposeNodeUpdater;

public final class WidthSpec extends Dimension {
    public static final WidthSpec INSTANCE = new WidthSpec();

    /**
     * Margin is 48 below a window width of 600 and 56 from 600 up. Example: 599.5 gives Expanded
     * and 48, while 600 gives Large and 56.
     */
    public final float margin(androidx.compose.runtime.Composer composer) {
        float width = ComposeNodeUpdater.windowWidth(366879014, -1583341142, composer, composer);
        BreakpointWidth2 size;
        // Each boundary is exclusive below, so exactly 250 falls into Medium, 400 into Expanded
        // and 600 into Large. Float.compare orders NaN above every number, so a NaN width lands in
        // Large.
        if (Float.compare(width, 250) < 0) {
            size = new CompactWindowSize();
        } else if (Float.compare(width, 400) < 0) {
            size = new MediumWindowSize();
        } else if (Float.compare(width, 600) < 0) {
            size = new ExpandedWindowSize();
        } else {
            size = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float r;
        // Compact, Medium and Expanded share 48 here. The throw is reached only by a size outside
        // the four classes just chosen.
        if (size instanceof CompactWindowSize || size instanceof MediumWindowSize || size instanceof ExpandedWindowSize) {
            r = 48;
        } else {
            if (!(size instanceof LargeWindowSize)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            r = 56;
        }
        composer.endReplaceGroup();
        return r;
    }

    /**
     * Gutter is 36 below a window width of 600 and 48 from 600 up. Example: a width of 599 gives
     * 36, and the buckets are the same as in margin.
     */
    public final float gutter(androidx.compose.runtime.Composer composer) {
        float width = ComposeNodeUpdater.windowWidth(1275306902, -1583341142, composer, composer);
        BreakpointWidth2 size;
        if (Float.compare(width, 250) < 0) {
            size = new CompactWindowSize();
        } else if (Float.compare(width, 400) < 0) {
            size = new MediumWindowSize();
        } else if (Float.compare(width, 600) < 0) {
            size = new ExpandedWindowSize();
        } else {
            size = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float r;
        if (size instanceof CompactWindowSize || size instanceof MediumWindowSize || size instanceof ExpandedWindowSize) {
            r = 36;
        } else {
            if (!(size instanceof LargeWindowSize)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            r = 48;
        }
        composer.endReplaceGroup();
        return r;
    }

    /**
     * Equality is by class only and matches the constant hashCode, so INSTANCE equals any other
     * WidthSpec.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidthSpec)) {
            return false;
        }
        return true;
    }

    /**
     * Maximum width is 128 below a window width of 600 and 192 from 600 up.
     */
    public final float maxWidth(androidx.compose.runtime.Composer composer) {
        float width = ComposeNodeUpdater.windowWidth(539303414, -1583341142, composer, composer);
        BreakpointWidth2 size;
        if (Float.compare(width, 250) < 0) {
            size = new CompactWindowSize();
        } else if (Float.compare(width, 400) < 0) {
            size = new MediumWindowSize();
        } else if (Float.compare(width, 600) < 0) {
            size = new ExpandedWindowSize();
        } else {
            size = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float r;
        if (size instanceof CompactWindowSize || size instanceof MediumWindowSize || size instanceof ExpandedWindowSize) {
            r = 128;
        } else {
            if (!(size instanceof LargeWindowSize)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            r = 192;
        }
        composer.endReplaceGroup();
        return r;
    }

    /**
     * Minimum width is 80 below a window width of 600 and 104 from 600 up. As in the other three
     * methods, a new size object is created on every call.
     */
    public final float minWidth(androidx.compose.runtime.Composer composer) {
        float width = ComposeNodeUpdater.windowWidth(-400174774, -1583341142, composer, composer);
        BreakpointWidth2 size;
        if (Float.compare(width, 250) < 0) {
            size = new CompactWindowSize();
        } else if (Float.compare(width, 400) < 0) {
            size = new MediumWindowSize();
        } else if (Float.compare(width, 600) < 0) {
            size = new ExpandedWindowSize();
        } else {
            size = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float r;
        if (size instanceof CompactWindowSize || size instanceof MediumWindowSize || size instanceof ExpandedWindowSize) {
            r = 80;
        } else {
            if (!(size instanceof LargeWindowSize)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            r = 104;
        }
        composer.endReplaceGroup();
        return r;
    }

    @Override
    public final int hashCode() {
        return 1594477485;
    }

    @Override
    public final String toString() {
        return "Width";
    }
}
