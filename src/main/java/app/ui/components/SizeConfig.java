package app.ui.components;

import B0.p0_2;

import app.serialization2.k;

import i0.z_2;

import r0.q_2;

public final class SizeConfig {
    public static final q_2 DEFAULT_STYLE;
    public final p0_2 widthState;
    public final p0_2 heightState;
    public final p0_2 visibleState;
    public final p0_2 enabledState;

    static {
        DEFAULT_STYLE = bd.c_2.y(new k(1), new X8.a_2(28));
    }

    /**
     * The enabled argument feeds both visibleState and enabledState.
     */
    public SizeConfig(int width, int maxHeight, int maxWidth, boolean enabled) {
        super();
        this.widthState = B0.b_2.v(width);
        z_2 listState = new z_2(maxHeight, maxWidth);
        this.heightState = B0.b_2.v(listState);
        this.visibleState = B0.b_2.v(enabled);
        // Both fields refer to the same state object, so they always hold the same value.
        this.enabledState = this.visibleState;
    }
}
