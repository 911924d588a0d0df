/*
 * Maps the current window width to an avatar size for Compose callers. Each getter reads the width
 * through ComposeNodeUpdater.windowWidth and sorts it into one of four size classes at 250, 400
 * and 600. It then maps the first three classes to one value, so only widths of 600 or more change
 * the result. Both getters close two replace groups on the composer they receive, so they belong
 * inside composition, and all Avatar objects compare equal.
 */
package app.appearance;

import kotlin.NoWhenBranchMatchedException;

import dimension.Dimension;

import screen.ComposeNodeUpdater;


// Avatar sizes chosen by window width; the largest size class gets bigger ones.
public final class Avatar extends Dimension {
    public static final Avatar INSTANCE = new Avatar();

    public final float getAvatarSmallSize(androidx.compose.runtime.Composer composer) {
        // The first key is unique to this getter and the second is shared by every width lookup
        // here; the two endReplaceGroup calls below have no matching start in this method, so keep
        // them paired with this call.
        float windowWidth = ComposeNodeUpdater.windowWidth(1473277199, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth;
        // Float.compare orders NaN above every number, so a NaN width falls through to
        // LargeWindowSize; 399.9 gives MediumWindowSize and exactly 400 gives ExpandedWindowSize.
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
        // Example: a width of 599 yields 224, and a width of 600 yields 256.
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 224;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 256;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final float getAvatarLargeSize(androidx.compose.runtime.Composer composer) {
        float windowWidth = ComposeNodeUpdater.windowWidth(74492911, -1583341142, composer, composer);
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
        // Same breakpoints as getAvatarSmallSize: 168 below a width of 600 and 192 from 600 up.
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 168;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 192;
        }
        composer.endReplaceGroup();
        return dp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1566236754;
    }

    @Override
    public final String toString() {
        return "Avatar";
    }
}
