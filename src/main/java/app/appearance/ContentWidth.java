/*
 * Supplies a content size and a width Modifier that follow the window width. getContentHeight
 * sorts the width into classes at 250, 400 and 600 and returns 280 below 400 or 380 from 400 up.
 * getContentWidthModifier classifies the width again and asks ClassKeys.isCompact about the class.
 * In the non-compact case it feeds getContentHeight's value into the modifier, so the width is
 * read twice in that path. All ContentWidth objects compare equal.
 */
package app.appearance;

import kotlin.NoWhenBranchMatchedException;

import dimension.Dimension;

import app.text2.ClassKeys;

import screen.ComposeNodeUpdater;


public final class ContentWidth extends Dimension {
    public static final ContentWidth INSTANCE = new ContentWidth();

    public final float getContentHeight(androidx.compose.runtime.Composer composer) {
        float windowWidth = ComposeNodeUpdater.windowWidth(405640811, -1583341142, composer, composer);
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
        // Unlike the other lookups, the value changes at 400 rather than 600: a width of 399 gives
        // 280 and 400 gives 380.
        if ((fromWidth instanceof MediumWindowSize) || (fromWidth instanceof CompactWindowSize)) {
            dp = 280;
        } else {
            if (!(fromWidth instanceof ExpandedWindowSize) && !(fromWidth instanceof LargeWindowSize)) {
                throw new NoWhenBranchMatchedException();
            }
            dp = 380;
        }
        composer.endReplaceGroup();
        return dp;
    }

    public final androidx.compose.ui.Modifier getContentWidthModifier(androidx.compose.runtime.Composer composer) {
        float windowWidth = ComposeNodeUpdater.windowWidth(-999949906, -1583341142, composer, composer);
        BreakpointWidth2 fromWidth = Float.compare(windowWidth, 250) < 0 ? new CompactWindowSize()
                : Float.compare(windowWidth, 400) < 0 ? new MediumWindowSize()
                : Float.compare(windowWidth, 600) < 0 ? new ExpandedWindowSize() : new LargeWindowSize();
        composer.endReplaceGroup();
        // Which classes count as compact is decided by ClassKeys.isCompact, not by the thresholds
        // in this method.
        boolean compact = ClassKeys.isCompact(fromWidth);
        androidx.compose.ui.Modifier modifier = N0.o_2.b;
        androidx.compose.ui.Modifier result;
        // Compact windows fill the width with side padding; other windows get a fixed width.
        if (compact) {
            result = androidx.compose.foundation.layout.a_2.p(modifier, 16, 0.0f, 16, 0.0f, 10)
                    .then(androidx.compose.foundation.layout.c_2.b);
        } else {
            // getContentHeight runs its own width lookup and group calls while this method's group
            // is still open; its 280 or 380 is passed as the size argument.
            result = androidx.compose.foundation.layout.c_2.m(modifier, getContentHeight(composer));
        }
        // This last end comes after both branches, so the nested getContentHeight call stays
        // inside this method's group.
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -752341754;
    }

    @Override
    public final String toString() {
        return "ContentWidth";
    }
}
