/*
 * Bundles observable Compose states for a width, a list scroll state and a flag. DEFAULT_STYLE is
 * a Saver built once at class load.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import app.serialization2.k;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.saveable.Saver;

public final class SizeConfig {
    public static final Saver DEFAULT_STYLE;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState visibleState;
    public final MutableState enabledState;

    static {
        DEFAULT_STYLE = bd.c_2.y(new k(1), new X8.a_2(28));
    }

    public SizeConfig(int width, int maxHeight, int maxWidth, boolean enabled) {
        super();
        this.widthState = B0.b_2.v(width);
        // LazyListState takes its two arguments as the first visible item index and the scroll
        // offset, so maxHeight and maxWidth set the initial scroll position.
        LazyListState listState = new LazyListState(maxHeight, maxWidth);
        this.heightState = B0.b_2.v(listState);
        this.visibleState = B0.b_2.v(enabled);
        // enabledState is the same object as visibleState, so a write through either one changes
        // both.
        this.enabledState = this.visibleState;
    }
}
