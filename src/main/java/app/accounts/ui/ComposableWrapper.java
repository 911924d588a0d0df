/*
 * Chooses between three list composables that take the same eleven arguments, using a kind fixed
 * at construction. The constructor captures a view model, a session data source, an Ic.d_2 value,
 * a mutable state, a scale, a feature state, an ad settings loader, onClick and onLongClick
 * callbacks, and a flags value. invoke casts the first argument to a Composer, rejects a null
 * second argument, derives a code from flags, and passes everything in one fixed order. Kind 0
 * renders ChatScreens.ListItemsContent, kind 1 renders AttachmentPanelKt.DateProfileList, and
 * every other kind renders StateHelper.stateContent.
 */
package app.accounts.ui;

import androidx.compose.runtime.MutableState;

import app.ads.settings.AdSettingsLoader;
import app.balance.ChatFeatureState;
import app.download.SessionDataSource;
import app.ui.screen.AttachmentPanelKt;
import app.ui.screen.ChatScreens;

import content.StateHelper;

import kotlin.Unit;

import viewmodel.ScreenViewModel;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final ScreenViewModel viewModel;
    public final SessionDataSource state;
    public final Ic.d_2 source;
    public final MutableState theme;
    public final float scale;
    public final ChatFeatureState actions;
    public final AdSettingsLoader layout;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    /**
     * Used only after its lowest bit is set and B0.b_2.D is applied. The resulting code is the
     * last argument of each call.
     */
    public final int flags;
    /**
     * Not range-checked: 2, 7 or -1 all take the default branch.
     */
    public final int kind;

    public ComposableWrapper(ScreenViewModel viewModel, SessionDataSource state, Ic.d_2 source, MutableState theme, float scale, ChatFeatureState actions, AdSettingsLoader layout, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.source = source;
        this.theme = theme;
        this.scale = scale;
        this.actions = actions;
        this.layout = layout;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                 androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                 ((Integer)o2).getClass();
                 // With flags 8, the value handed to B0.b_2.D is 9. The Integer argument plays no
                 // part in this.
                 int i = B0.b_2.D(flags | 1);
                 MutableState mutableState = theme;
                 kotlin.jvm.functions.Function1 emitter = onClick;
                 kotlin.jvm.functions.Function1 emitter2 = onLongClick;
                 // The argument order must stay in step with the callee: onClick comes before
                 // onLongClick, both come before the Composer, and the other two branches use the
                 // same order.
                 ChatScreens.ListItemsContent(viewModel, state, source, mutableState, scale, actions, layout, emitter, emitter2, composer, i);
                 return Unit.INSTANCE;
            case 1:
                 androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o1;
                 ((Integer)o2).getClass();
                 int i2 = B0.b_2.D(flags | 1);
                 MutableState mutableState2 = theme;
                 kotlin.jvm.functions.Function1 emitter3 = onClick;
                 kotlin.jvm.functions.Function1 emitter4 = onLongClick;
                 // Same arguments in the same order as kind 0; only the target composable differs.
                 AttachmentPanelKt.DateProfileList(viewModel, state, source, mutableState2, scale, actions, layout, emitter3, emitter4, composer2, i2);
                 return Unit.INSTANCE;
            default:
                 androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o1;
                 ((Integer)o2).getClass();
                 int i3 = B0.b_2.D(flags | 1);
                 MutableState mutableState3 = theme;
                 kotlin.jvm.functions.Function1 emitter5 = onClick;
                 kotlin.jvm.functions.Function1 emitter6 = onLongClick;
                 // Every kind other than 0 and 1 ends up here, so adding a new target needs a new
                 // case above this default.
                 StateHelper.stateContent(viewModel, state, source, mutableState3, scale, actions, layout, emitter5, emitter6, composer3, i3);
                 return Unit.INSTANCE;
        }
    }
}
