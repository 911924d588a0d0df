/*
 * Reads the scaled horizontal and vertical scroll factors from a ViewConfiguration; those platform
 * getters need API level 26 or higher.
 */
package app.animation2;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {
    public static final float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static final float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
