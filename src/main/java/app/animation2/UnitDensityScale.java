/*
 * Density in which one dp is one pixel and one sp is one dp.
 */
package app.animation2;

public final class UnitDensityScale
implements androidx.compose.ui.unit.Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
