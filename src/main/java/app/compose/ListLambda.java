/*
 * Captures every argument of a ComposeHelpersKt.ScoreLabel call so Compose can replay it: invoke
 * forwards them all, with the Composer it receives and recomputed changed flags.
 */
package app.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;


import app.lazy.Unit;

import app.ui.helpers.ComposeHelpersKt;

import app.dispatch.ComposeStateFactory;


import app.functions.Emitter;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final Alignment textAlign;
    public final boolean alignSelf;
    public final int minWidth;
    public final int maxWidth;
    public final Emitter onClick;
    /**
     * Passed to ScoreLabel unchanged, unlike changed, which alone gets its lowest bit set and goes
     * through updateChangedFlags.
     */
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        // Throws NullPointerException when the second argument is null; otherwise that argument is
        // ignored.
        obj2.getClass();
        int i = ComposeStateFactory.updateChangedFlags(this.changed | 1);
        Emitter onClick = this.onClick;
        int flags = this.flags;
        ComposeHelpersKt.ScoreLabel(this.modifier, this.text, this.textStyle, this.textAlign, this.alignSelf, this.minWidth, this.maxWidth, onClick, flags, composer, i);
        return Unit.INSTANCE;
    }

    /**
     * The last two int arguments are stored as flags then changed; they reach ScoreLabel on either
     * side of the Composer.
     */
    public ListLambda(androidx.compose.ui.Modifier contentModifier, String str, TextStyle textStyle, Alignment alignment, boolean z, int i4, int i5, Emitter emitter, int i6, int i7) {
        this.modifier = contentModifier;
        this.text = str;
        this.textStyle = textStyle;
        this.textAlign = alignment;
        this.alignSelf = z;
        this.minWidth = i4;
        this.maxWidth = i5;
        this.onClick = emitter;
        this.flags = i6;
        this.changed = i7;
    }
}
