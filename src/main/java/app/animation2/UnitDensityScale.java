package app.animation2;

public final class UnitDensityScale
implements androidx.compose.ui.unit.Density {
    @Override
    public final float c() {
        return 1.0f;
    }

    @Override
    public final float p0() {
        return 1.0f;
    }
}
