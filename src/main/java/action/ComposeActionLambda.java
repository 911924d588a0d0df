/*
 * Wraps a Modifier, a float scale and a one-argument content function so that, when invoked with a
 * Composer and an Integer, it calls R4.g_2.a for kind 0 and DialogContent.showOptionsDialog for
 * every other kind. Both calls take modifier, scale, content, composer and the adjusted flags, in
 * that order.
 */
package action;

import app.ui.dialog.DialogContent;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final float scale;
    public final int flags;
    public final int kind;

    public ComposeActionLambda(androidx.compose.ui.Modifier modifier, float scale, kotlin.jvm.functions.Function1 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.scale = scale;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        switch (this.kind) {
            case 0:
                ((Integer) (obj2)).intValue();
                androidx.compose.ui.Modifier modifier = this.modifier;
                kotlin.jvm.functions.Function1 content = this.content;
                // The flags get bit 0 set before B0.b_2.D, so flags 2 becomes 3.
                R4.g_2.a(modifier, this.scale, content, composer, B0.b_2.D(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) (obj2)).intValue();
                int i = this.flags;
                int i1 = i | 1;
                DialogContent.showOptionsDialog(this.modifier, this.scale, this.content, composer, B0.b_2.D(i1));
                // Leaves the switch so that the shared Unit return below ends this branch.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
