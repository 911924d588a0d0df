/*
 * Calls one of four composable functions with arguments captured at construction, picked by mode:
 * AppHelpers.PopupDialogContent for 0, AlertCards.renderAnimatedPanel for 1, ActivePage.render for
 * 2, and AppUiHelpers.renderPanel for any other value. invoke ORs 1 into the stored changed value
 * and passes the result through B0.b_2.D. It then forwards width, that result, the composer,
 * state, modifier and onClick to the target in that order.
 */
package action;

import app.ui.common.AppUiHelpers;
import app.ui.screen.ActivePage;
import app.ui.screen.AlertCards;
import app.ui.screen.AppHelpers;

public final class PaddedComposable implements kotlin.jvm.functions.Function2 {

    public final int mode;

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.MutableState state;
    public final float width;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Flags captured from the caller; every invoke starts from this same stored value.
     */
    public final int changed;

    /**
     * Takes width before onClick; the constructor further down takes them the other way round but
     * fills the same fields.
     */
    public PaddedComposable(androidx.compose.ui.Modifier imageModifier, androidx.compose.runtime.MutableState state, float width, kotlin.jvm.functions.Function1 onClick, int changed, int n) {
        this.mode = n;
        this.modifier = imageModifier;
        this.state = state;
        this.width = width;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0:
                // The second argument is only cast, so it must be a non-null Integer or the call
                // throws; its value is otherwise ignored.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                // Bit 0 is forced on first: a stored 6 becomes 7 before B0.b_2.D sees it.
                int changed = B0.b_2.D(this.changed | 1);
                androidx.compose.runtime.MutableState view = this.state;
                float f = this.width;
                kotlin.jvm.functions.Function1 function1 = this.onClick;
                AppHelpers.PopupDialogContent(f, changed, composer, view, this.modifier, function1);
                return kotlin.Unit.INSTANCE;

            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int changed2 = B0.b_2.D(this.changed | 1);
                float width = this.width;
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                androidx.compose.ui.Modifier modifier2 = this.modifier;
                AlertCards.renderAnimatedPanel(width, changed2, composer2, this.state, modifier2, onClick);
                return kotlin.Unit.INSTANCE;

            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int changed3 = B0.b_2.D(this.changed | 1);
                kotlin.jvm.functions.Function1 onClick2 = this.onClick;
                float width2 = this.width;
                androidx.compose.ui.Modifier modifier3 = this.modifier;
                ActivePage.render(width2, changed3, composer3, this.state, modifier3, onClick2);
                return kotlin.Unit.INSTANCE;

            default:
                // Any mode other than 0, 1 or 2, such as 3, reaches renderPanel.
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int changed4 = B0.b_2.D(this.changed | 1);
                androidx.compose.runtime.MutableState state = this.state;
                kotlin.jvm.functions.Function1 onClick3 = this.onClick;
                AppUiHelpers.renderPanel(this.width, changed4, composer4, state, this.modifier, onClick3);
                return kotlin.Unit.INSTANCE;
        }
    }

    public PaddedComposable(androidx.compose.ui.Modifier imageModifier, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onClick, float width, int changed, int n) {
        this.mode = n;
        this.modifier = imageModifier;
        this.state = state;
        this.onClick = onClick;
        this.width = width;
        this.changed = changed;
    }
}
