/*
 * Holds two strings, a zero-argument content function and flags. When invoked with a Composer and
 * an Integer, it calls T0.b_2.a for kind 0 or StateHelper.showErrorDialog for any other kind,
 * passing title, label, content, composer and the adjusted flags in that order.
 */
package action;

import state.StateHelper;

public final class ComposeTextLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    public final int flags;
    public final int kind;
    public final String title;
    public final String label;

    public ComposeTextLambda(String title, String label, kotlin.jvm.functions.Function0 content, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        switch (this.kind) {
            case 0:
                ((Integer) (obj2)).intValue();
                String title = this.title;
                String label = this.label;
                kotlin.jvm.functions.Function0 function = this.content;
                // The flags gain bit 0 before B0.b_2.D, so 0 becomes 1.
                T0.b_2.a(title, label, function, composer, B0.b_2.D(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) (obj2)).intValue();
                int i = this.flags;
                int i1 = i | 1;
                StateHelper.showErrorDialog(this.title, this.label, this.content, composer, B0.b_2.D(i1));
                // Uses break instead of return; the Unit return after the switch ends this branch.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
