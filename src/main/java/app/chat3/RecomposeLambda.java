/*
 * Calls ComposeHelpersKt.ItemListPane with the values captured at construction, as a two-argument
 * function that receives a Composer and an Integer. The stored changedFlags is forwarded unchanged
 * as an ordinary argument. updateFlags, with its lowest bit set and passed through
 * ComposeStateFactory.updateChangedFlags, becomes the last argument, after the composer.
 */
package app.chat3;

import app.ads.settings.AdSettingsLoader;
import app.dispatch.ComposeStateFactory;


import app.lazy.Unit;
import app.ui.helpers.ComposeHelpersKt;
import ff.PaneTheme;
import kotlin.jvm.functions.Function1;

public final class RecomposeLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.MutableState state;
    public final int changedFlags;
    public final PaneTheme theme;
    public final androidx.compose.runtime.MutableState visibility;
    public final kotlinx.coroutines.flow.MutableStateFlow title;
    public final kotlinx.coroutines.flow.MutableStateFlow subtitle;
    public final AdSettingsLoader scrollState;
    public final Function1 onAction;
    public final int updateFlags;

    public RecomposeLambda(androidx.compose.runtime.MutableState state, int changedFlags, PaneTheme theme,
                           androidx.compose.runtime.MutableState visibility, kotlinx.coroutines.flow.MutableStateFlow title, kotlinx.coroutines.flow.MutableStateFlow subtitle,
                           AdSettingsLoader scrollState, Function1 onAction, int updateFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
        this.theme = theme;
        this.visibility = visibility;
        this.title = title;
        this.subtitle = subtitle;
        this.scrollState = scrollState;
        this.onAction = onAction;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        ((Integer) param2).getClass();
        // Example: updateFlags 6 becomes 7 before updateChangedFlags; a value whose low bit is
        // already set, such as 7, stays 7.
        int i = ComposeStateFactory.updateChangedFlags(this.updateFlags | 1);
        androidx.compose.runtime.MutableState state = this.state;
        AdSettingsLoader scrollState = this.scrollState;
        Function1 onAction = this.onAction;
        ComposeHelpersKt.ItemListPane(state, changedFlags, theme, visibility, title, subtitle, scrollState, onAction, composer, i);
        return Unit.INSTANCE;
    }
}
