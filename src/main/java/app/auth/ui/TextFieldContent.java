/*
 * Compose content lambda that forwards its stored arguments to StateHelper.textFieldSection. The
 * arguments are the shared MutableState, a text style, a spacing value, a modifier and a
 * value-change callback. It also passes the current composer and the saved changed mask with bit 0
 * set.
 */
package app.auth.ui;

import components.StateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    /**
     * The same MutableState object is handed to every call, so all recompositions of this lambda
     * work on one shared state.
     */
    public final androidx.compose.runtime.MutableState content;

    public final app.appearance.BreakpointWidth2 textStyle;

    public final float spacing;

    public final androidx.compose.ui.Modifier modifier;

    public final Function1 onValueChange;

    public final int changedFlags;

    public TextFieldContent(androidx.compose.runtime.MutableState x0, app.appearance.BreakpointWidth2 x1, float x2, androidx.compose.ui.Modifier x3, Function1 x4, int flags) {
        this.content      = x0;
        this.textStyle    = x1;
        this.spacing      = x2;
        this.modifier     = x3;
        this.onValueChange = x4;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // The second argument must be an Integer, or the next line's cast throws; its value is
        // otherwise ignored.
        composer = (androidx.compose.runtime.Composer) composer;
        ((Integer) number).intValue();
        // Bit 0 is forced on before the call, e.g. a saved mask of 0 becomes 1 and 4 becomes 5.
        int l = B0.b_2.D(changedFlags | 0b0001);
        app.appearance.BreakpointWidth2 style = textStyle;
        androidx.compose.ui.Modifier m = modifier;
        Function1 emitter = onValueChange;
        StateHelper.textFieldSection(content, style, spacing, m, emitter, (androidx.compose.runtime.Composer) composer, l);
        return Unit.INSTANCE;
    }
}
