/*
 * Packs a Modifier, a zero-argument content function and an int of flags into a two-argument
 * callable that receives a Composer and an Integer and forwards to one of four UI functions chosen
 * by kind. Every branch passes the same modifier, content and composer, plus the stored flags with
 * bit 0 forced on and passed through B0.b_2.D, then returns Unit.
 */
package action;

import buttons.ActionButtons;
import app.ui.screen.ActivePage;
import screen.UiHelpers;
import app.tips.TipsDialog;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int kind;

    public ActionLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        Integer num = (Integer) (obj2);
        // Kind 0 goes to ActivePage.showActive, 1 to UiHelpers.CloseButton, 2 and 3 both to
        // TipsDialogContent, and any other value, negative ones included, to
        // ActionButtons.actionButton.
        switch (this.kind) {
            case 0:
                num.getClass();
                int i = this.flags;
                // OR with 1 sets bit 0 only, so flags 4 becomes 5 and flags 5 stays 5.
                int i1 = i | 1;
                ActivePage.showActive(this.modifier, this.content, composer, B0.b_2.D(i1));
                return kotlin.Unit.INSTANCE;
            case 1:
                num.intValue();
                int i2 = this.flags;
                int i3 = i2 | 1;
                UiHelpers.CloseButton(this.modifier, this.content, composer, B0.b_2.D(i3));
                return kotlin.Unit.INSTANCE;
            case 2:
                num.intValue();
                int i4 = this.flags;
                int i5 = i4 | 1;
                TipsDialog.TipsDialogContent(this.modifier, this.content, composer, B0.b_2.D(i5));
                return kotlin.Unit.INSTANCE;
            case 3:
                num.intValue();
                int i6 = this.flags;
                int i7 = i6 | 1;
                TipsDialog.TipsDialogContent(this.modifier, this.content, composer, B0.b_2.D(i7));
                return kotlin.Unit.INSTANCE;
            default:
                num.getClass();
                int i8 = this.flags;
                int i9 = i8 | 1;
                ActionButtons.actionButton(this.modifier, this.content, composer, B0.b_2.D(i9));
                return kotlin.Unit.INSTANCE;
        }
    }
}
