/*
 * Four padding getters read the screen height from ComposeUtils.getScreenHeightDp and sort it into
 * four classes at 600, 1000 and 2000. Each returns one value below 2000 and another from 2000 up.
 * Unlike the width-based getters, each opens its own two replace groups with startReplaceGroup and
 * closes them in reverse order before returning. getCompactPadding is static; the others need an
 * instance such as INSTANCE. All Vertical objects compare equal.
 */
package app.appearance;

import kotlin.NoWhenBranchMatchedException;

import dimension.Dimension;

import display.ComposeUtils;


// Vertical padding values chosen by screen height; the largest size class gets bigger ones.
public final class Vertical extends Dimension {
    public static final Vertical INSTANCE = new Vertical();

    public static float getCompactPadding(androidx.compose.runtime.Composer composer) {
        // The first key is unique to this getter; the second matches the one Height uses around
        // its height read, and both groups must close before this method returns.
        composer.startReplaceGroup(26128330);
        composer.startReplaceGroup(-229709351);
        float heightDp = ComposeUtils.getScreenHeightDp(composer);
        BreakpointWidth2 fromWidth;
        // The width class types are reused with height thresholds: 599 is compact, 1999 expanded
        // and 2000 large; NaN compares above all numbers and lands in LargeWindowSize.
        if (Float.compare(heightDp, 600) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(heightDp, 1000) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(heightDp, 2000) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        // Closes the inner group right after classification; the outer one closes just before
        // return.
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            // Example: a height of 1999 gives 4 and a height of 2000 gives 8.
            dp = 4;
        } else {
            // The chain above assigns only the four classes, so this throw guards against a class
            // outside that set.
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 8;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getRegularPadding(androidx.compose.runtime.Composer composer) {
        // Same structure with its own key; 16 below a height of 2000 and 24 from 2000 up.
        composer.startReplaceGroup(-416701906);
        composer.startReplaceGroup(-229709351);
        float heightDp = ComposeUtils.getScreenHeightDp(composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(heightDp, 600) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(heightDp, 1000) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(heightDp, 2000) < 0) {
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

    public final float getComfortablePadding(androidx.compose.runtime.Composer composer) {
        // 12 below a height of 2000 and 16 from 2000 up, less than getRegularPadding at both ends.
        composer.startReplaceGroup(-1582059714);
        composer.startReplaceGroup(-229709351);
        float heightDp = ComposeUtils.getScreenHeightDp(composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(heightDp, 600) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(heightDp, 1000) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(heightDp, 2000) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.endReplaceGroup();
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 12;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 16;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getTightPadding(androidx.compose.runtime.Composer composer) {
        // 8 below a height of 2000 and 12 from 2000 up.
        composer.startReplaceGroup(-152461906);
        composer.startReplaceGroup(-229709351);
        float heightDp = ComposeUtils.getScreenHeightDp(composer);
        BreakpointWidth2 fromWidth;
        if (Float.compare(heightDp, 600) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(heightDp, 1000) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(heightDp, 2000) < 0) {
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
            dp = 12;
        }
        composer.endReplaceGroup();
        return dp;
    }

    /**
     * Type-only equality, consistent with the constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vertical)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1355181049;
    }

    @Override
    public final String toString() {
        return "Vertical";
    }
}
