/*
 * Picks a spacing value from the screen height rather than the window width. The height from
 * ComposeUtils.getScreenHeightDp is sorted into four classes at 600, 1000 and 2000, and only a
 * height of 2000 or more changes the result from 48 to 56. The method opens its two replace groups
 * itself and closes them in reverse order.
 */
package app.appearance;

import kotlin.NoWhenBranchMatchedException;

import dimension.Dimension;

import display.ComposeUtils;


public final class Height extends Dimension {
    public static final Height INSTANCE = new Height();

    public final float getHeightSpacing(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-28476463);
        // The second key is the same one Vertical uses around its height reads; the inner group
        // closes right after classification and the outer one just before returning.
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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1751167008;
    }

    @Override
    public final String toString() {
        return "Height";
    }
}
