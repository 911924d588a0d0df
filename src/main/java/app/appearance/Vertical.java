package app.appearance;

import Kb.y_2;

import dimension.Dimension;

import display.ComposeUtils;


// Vertical padding values chosen by screen height; the largest size class gets bigger ones.
public final class Vertical extends Dimension {
    public static final Vertical INSTANCE = new Vertical();

    /**
     * Returns 4 dp below 2000 dp screen height and 8 dp from 2000 dp up; e.g. a 1999 dp screen
     * gets 4.
     */
    public static float getCompactPadding(B0.r_2 composer) {
        composer.Y(26128330);
        composer.Y(-229709351);
        float heightDp = ComposeUtils.getScreenHeightDp(composer);
        BreakpointWidth2 fromWidth;
        // The width-named size classes are reused here with height bounds 600, 1000 and 2000.
        // Exactly 600 is Medium, and a NaN height lands in Large.
        if (Float.compare(heightDp, 600) < 0) {
            fromWidth = new CompactWindowSize();
        } else if (Float.compare(heightDp, 1000) < 0) {
            fromWidth = new MediumWindowSize();
        } else if (Float.compare(heightDp, 2000) < 0) {
            fromWidth = new ExpandedWindowSize();
        } else {
            fromWidth = new LargeWindowSize();
        }
        composer.p(false);
        float dp;
        // Only Large differs, so the 600 and 1000 bounds do not change the result.
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 4;
        } else {
            // A new size class picked above needs a branch here, or this throws.
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new y_2(0);
            }
            dp = 8;
        }
        composer.p(false);
        return dp;
    }

    /**
     * 16 dp below 2000 dp screen height, 24 dp from 2000 dp.
     */
    public final float getRegularPadding(B0.r_2 composer) {
        composer.Y(-416701906);
        composer.Y(-229709351);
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
        composer.p(false);
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 16;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new y_2(0);
            }
            dp = 24;
        }
        composer.p(false);
        return dp;
    }

    /**
     * 12 dp below 2000 dp screen height, 16 dp from 2000 dp.
     */
    public final float getComfortablePadding(B0.r_2 composer) {
        composer.Y(-1582059714);
        composer.Y(-229709351);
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
        composer.p(false);
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 12;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new y_2(0);
            }
            dp = 16;
        }
        composer.p(false);
        return dp;
    }

    /**
     * 8 dp below 2000 dp screen height, 12 dp from 2000 dp.
     */
    public final float getTightPadding(B0.r_2 composer) {
        composer.Y(-152461906);
        composer.Y(-229709351);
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
        composer.p(false);
        float dp;
        if ((fromWidth instanceof CompactWindowSize) || (fromWidth instanceof MediumWindowSize) || (fromWidth instanceof ExpandedWindowSize)) {
            dp = 8;
        } else {
            if (!(fromWidth instanceof LargeWindowSize)) {
                throw new y_2(0);
            }
            dp = 12;
        }
        composer.p(false);
        return dp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vertical)) {
            return false;
        }
        // Every Vertical equals every other, matching the constant hashCode.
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
