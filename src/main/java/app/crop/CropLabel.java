/*
 * Acts as a composable content lambda that renders ChatScreens.ShowProfileImage with the stored
 * modifier, label, textStyle painter, start and end. flags is passed with bit 0 set through
 * B0.b_2.D, and extraFlags is passed unchanged.
 */
package app.crop;

import app.ui.screen.ChatScreens;

public final class CropLabel implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final String label;

    public final androidx.compose.ui.graphics.painter.Painter textStyle;

    public final float start;

    public final float end;

    public final int flags;

    public final int extraFlags;

    public CropLabel(androidx.compose.ui.Modifier contentModifier, String str, androidx.compose.ui.graphics.painter.Painter textStyle, float start, float end, int flags, int extraFlags) {
        this.modifier = contentModifier;
        this.label = str;
        this.textStyle = textStyle;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = B0.b_2.D(this.flags | 1);
        float end = this.end;
        // extraFlags goes straight through, unlike flags, which gets bit 0 set first; for example,
        // flags 4 becomes 5 before the conversion.
        int extraFlags = this.extraFlags;
        ChatScreens.ShowProfileImage(this.modifier, this.label, this.textStyle, this.start, end, composer, changedFlags, extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
