/*
 * Nine icon size and spacing getters share one path. Each reads the window width through
 * ComposeNodeUpdater.windowWidth with a per-method key and sorts it into four classes at 250, 400
 * and 600. It then returns one value for the first three classes and a larger one for
 * LargeWindowSize. getLargeIconSize, getMediumIconSize, getSmallIconSize and getTinyIconSize are
 * static; the others need an instance such as INSTANCE. Every getter closes two replace groups on
 * the composer it gets, so each call belongs inside composition.
 */
package app.appearance;

import kotlin.NoWhenBranchMatchedException;

import dimension.Dimension;

import screen.ComposeNodeUpdater;


// Icon sizes and spacings chosen by window width; the largest size class gets bigger ones.
public final class Icon2 extends Dimension {
    public static final Icon2 INSTANCE = new Icon2();

    public final float getIconBadgeSize(androidx.compose.runtime.Composer composer) {
        // The first key is unique to this getter and the second is shared with all width lookups;
        // the endReplaceGroup calls below balance groups this method never starts itself.
        float windowWidth = ComposeNodeUpdater.windowWidth(1566400923, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        // Float.compare orders NaN above all numbers, so NaN reaches LargeWindowSize; widths of
        // exactly 250, 400 and 600 fall into the next class up.
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        // This first end runs after classification and the second just before return; moving
        // either changes which part of the method each group spans.
        composer.endReplaceGroup();
        float dp;
        // Example: a width of 599 gives 56 and a width of 600 gives 64.
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 56;
        } else {
            // The classification above assigns only these four classes, so this throw guards
            // against a class outside that set.
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 64;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getIconPaddingLarge(androidx.compose.runtime.Composer composer) {
        // Same breakpoints with its own key; 72 below a width of 600 and 80 from 600 up.
        float windowWidth = ComposeNodeUpdater.windowWidth(1519273551, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 72;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 80;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public static float getLargeIconSize(androidx.compose.runtime.Composer composer) {
        // Static, so callers can use Icon2.getLargeIconSize directly; 48 below 600 and 56 from 600
        // up.
        float windowWidth = ComposeNodeUpdater.windowWidth(1767514447, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 48;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 56;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public static float getMediumIconSize(androidx.compose.runtime.Composer composer) {
        // Static; 30 below 600 and 36 from 600 up, a step of 6 rather than the 8 that most sizes
        // here use.
        float windowWidth = ComposeNodeUpdater.windowWidth(1974563695, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 30;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 36;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public static float getSmallIconSize(androidx.compose.runtime.Composer composer) {
        // Static; 8 below 600 and 16 from 600 up, so this value doubles at the top class.
        float windowWidth = ComposeNodeUpdater.windowWidth(1926915823, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 8;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 16;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public static float getTinyIconSize(androidx.compose.runtime.Composer composer) {
        // Static; 16 below 600 and 24 from 600 up, while getSmallIconSize returns 8 and 16 for the
        // same widths.
        float windowWidth = ComposeNodeUpdater.windowWidth(360508211, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 16;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 24;
        }
        composer.endReplaceGroup();
        return dp;
    }

    /**
     * Equality is by type only, matching the fixed hashCode, so any two Icon2 objects are
     * interchangeable as map keys.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Icon2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 882296242;
    }

    /**
     * Reports Icon rather than the class name, so debug output shows Icon for this object.
     */
    @Override
    public final String toString() {
        return "Icon";
    }

    public final float getIconSpacingLarge(androidx.compose.runtime.Composer composer) {
        // The widest spacing here: 112 below a width of 600 and 128 from 600 up, a step of 16.
        float windowWidth = ComposeNodeUpdater.windowWidth(-1578956593, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 112;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 128;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getIconSpacingMedium(androidx.compose.runtime.Composer composer) {
        // Its own group key; 24 below a width of 600 and 36 from 600 up, a step of 12.
        float windowWidth = ComposeNodeUpdater.windowWidth(1620448719, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 24;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 36;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getIconSpacingSmall(androidx.compose.runtime.Composer composer) {
        // 36 below a width of 600 and 48 from 600 up.
        float windowWidth = ComposeNodeUpdater.windowWidth(-1179802049, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(windowWidth, 250) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(windowWidth, 400) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(windowWidth, 600) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 36;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 48;
        }
        composer.endReplaceGroup();
        return dp;
    }
}
