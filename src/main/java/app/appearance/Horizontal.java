/*
 * Five spacing getters each read the window width and sort it into four classes at 250, 400 and
 * 600. Each returns a smaller value below 600 and a larger one from 600 up. They differ only in
 * their group key and their two values. getSmallSpacing and getLargeSpacing are static; the other
 * three need an instance such as INSTANCE. Each closes two replace groups on the passed composer,
 * so it must run inside composition.
 */
package app.appearance;

import kotlin.NoWhenBranchMatchedException;

import dimension.Dimension;

import screen.ComposeNodeUpdater;


// Horizontal spacing values chosen by window width; the largest size class gets bigger ones.
public final class Horizontal extends Dimension {
    public static final Horizontal INSTANCE = new Horizontal();

    public static float getSmallSpacing(androidx.compose.runtime.Composer composer) {
        // The first key is unique to getSmallSpacing and the second is shared with every width
        // lookup; the endReplaceGroup calls below pair with this call, not with any start in this
        // method.
        float windowWidth = ComposeNodeUpdater.windowWidth(604925436, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        // NaN compares above every number here, so it lands in LargeWindowSize; 249.9 is compact
        // and exactly 250 is medium.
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
        // The first three classes share one value: a width of 599 gives 12 and 600 gives 16.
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

    public final float getMediumSpacing(androidx.compose.runtime.Composer composer) {
        // Same path as getSmallSpacing with its own key; 599 gives 16 and 600 gives 24.
        float windowWidth = ComposeNodeUpdater.windowWidth(-1775362212, -1583341142, composer, composer);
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

    public final float getCompactSpacing(androidx.compose.runtime.Composer composer) {
        // Same width breakpoints: 8 below 600 and 16 from 600 up.
        float windowWidth = ComposeNodeUpdater.windowWidth(-697751444, -1583341142, composer, composer);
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

    public static float getLargeSpacing(androidx.compose.runtime.Composer composer) {
        // Static like getSmallSpacing; 24 below a width of 600 and 32 from 600 up.
        float windowWidth = ComposeNodeUpdater.windowWidth(1470133392, -1583341142, composer, composer);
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
            // The instanceof chain mirrors an exhaustive when; the classification above assigns
            // one of these four classes, so this throw guards against a class outside that set.
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 32;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getTightSpacing(androidx.compose.runtime.Composer composer) {
        // The smallest spacing in this class at every width: 4 below 600 and 8 from 600 up.
        float windowWidth = ComposeNodeUpdater.windowWidth(-1243792676, -1583341142, composer, composer);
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
            dp = 4;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 8;
        }
        composer.endReplaceGroup();
        return dp;
    }

    /**
     * All Horizontal objects are equal, which stays consistent with the constant hashCode below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Horizontal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 228186229;
    }

    @Override
    public final String toString() {
        return "Horizontal";
    }
}
