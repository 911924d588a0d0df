/*
 * Holds the arguments for one of five composable calls and replays that call when invoked with a
 * Composer and an Integer. The kind field picks the callee. The four Object fields are cast back
 * to the types that callee expects, so each constructor must put its values in the slots its kind
 * reads. Two constructors fix kind at 4 or 3, and the general one takes kind as its last argument.
 * A wrong type in a slot fails with ClassCastException only when invoke runs.
 */
package action;

import app.camera.ui.CameraPanelKt;
import app.country.CountryModel;
import app.ui.callback.ActionCallback;
import app.ui.compose.AppUtils;
import app.ui.label.LabelText;
import app.ui.screen.AppHelpers;
import app.util.StateHelper;
import shader.ColorOps;
import shader.ScaffoldContent;

public final class ContentAction implements kotlin.jvm.functions.Function2 {

    /**
     * Kind 0 shows an icon with a label, 1 an icon button, 2 a labeled state and 3 a paging load
     * state; any other value shows the camera panel.
     */
    public final int kind;
    public final Object host;
    public final Object state;
    public final Object callback;
    public final Object label;
    public final int flags;
    public final int extra;

    /**
     * Gives kind 4, which reaches the default branch: host and state are cast to Modifier,
     * callback to CountryModel and label to String.
     */
    public ContentAction(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier,
                         CountryModel countryModel, String string, int n, int n2) {
        this.kind = 4;
        this.host = modifier;
        this.state = contentModifier;
        this.callback = countryModel;
        this.label = string;
        this.flags = n;
        this.extra = n2;
    }

    /**
     * The Integer argument is only unboxed, so a null there throws NullPointerException; Unit is
     * returned on every path.
     */
    @Override
    public final Object invoke(Object obj, Object var2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) var2).intValue();
        switch (kind) {
            case 0 -> {
                int n4 = B0.b_2.D(flags | 1);
                AppUtils.IconWithLabel((org.jetbrains.compose.resources.DrawableResource) host, (String) label, (androidx.compose.ui.graphics.Color) state, (kotlin.jvm.functions.Function0) callback, composer, n4, extra);
            }
            case 1 -> {
                int n5 = B0.b_2.D(flags | 1);
                AppHelpers.AppIconButton((androidx.compose.ui.Modifier) host, (LabelText) label, (ScaffoldContent) state, (kotlin.jvm.functions.Function0) callback, composer, n5, extra);
            }
            case 2 -> {
                int n6 = B0.b_2.D(flags | 1);
                StateHelper.showLabeledState((androidx.compose.ui.Modifier) host, (String) label, (LabelText) state, (ActionCallback) callback, composer, n6, extra);
            }
            case 3 -> {
                // Kind 3 swaps the two ints: extra, with its low bit set, goes through B0.b_2.D,
                // and flags is passed on as a plain int argument. This matches the kind-3
                // constructor, which stores its fourth argument in flags and its last in extra.
                int n7 = B0.b_2.D(extra | 1);
                AppHelpers.PagingLoadState((androidx.paging.compose.LazyPagingItems) host, (String) label, (kotlin.jvm.functions.Function2) state, flags, (kotlin.jvm.functions.Function0) callback, composer, n7);
            }
            default -> {
                int n8 = B0.b_2.D(flags | 1);
                CameraPanelKt.CameraPanel((androidx.compose.ui.Modifier) host, (androidx.compose.ui.Modifier) state, (CountryModel) callback, (String) label, composer, n8, extra);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContentAction(androidx.paging.compose.LazyPagingItems pointerState, String string,
                         kotlin.jvm.functions.Function2 function2, int n, kotlin.jvm.functions.Function0 function0, int n2) {
        this.kind = 3;
        this.host = pointerState;
        this.label = string;
        this.state = function2;
        this.flags = n;
        this.callback = function0;
        this.extra = n2;
    }

    /**
     * Arguments fill host, label, state and callback in that order, which is not the order the
     * kind-4 constructor uses, so callers must match the slots their kind casts.
     */
    public ContentAction(Object object, Object object2, Object object3, Object object4,
                         int n, int n2, int n3) {
        this.kind = n3;
        this.host = object;
        this.label = object2;
        this.state = object3;
        this.callback = object4;
        this.flags = n;
        this.extra = n2;
    }
}
