/*
 * Acts as a composable content lambda. When invoked with a Composer and an int, it ignores the
 * int, runs flags | 1 through B0.b_2.D and renders UiHelpers.ImageGallery with the stored
 * modifier, title, elevation, showClose and onClose.
 */
package app.crop;

import app.ui.screen.UiHelpers;

public final class CropBar implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final String title;

    public final float elevation;

    public final boolean showClose;

    public final kotlin.jvm.functions.Function0 onClose;

    public final int flags;

    public CropBar(androidx.compose.ui.Modifier contentModifier, String str, float elevation, boolean showClose, kotlin.jvm.functions.Function0 function0, int flags) {
        this.modifier = contentModifier;
        this.title = str;
        this.elevation = elevation;
        this.showClose = showClose;
        this.onClose = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the conversion; for example, flags 6 becomes 7.
        int changedFlags = B0.b_2.D(this.flags | 1);
        UiHelpers.ImageGallery(this.modifier, this.title, this.elevation, this.showClose, this.onClose, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
