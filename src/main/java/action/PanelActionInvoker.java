/*
 * Replays ChatScreens.MessageItem for one lazy-list item when invoked with a Composer and an
 * Integer. It has no kind switch: the ten constructor arguments are stored as given and passed
 * back in the same order, followed by the composer and a value derived from flags. Field names
 * only label positions. For example, scope holds a MutableState, onSelect a CoroutineScope and
 * listState an AdSettingsLoader.
 */
package action;

import app.ads.settings.AdSettingsLoader;
import app.serialization.MessageModel;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.screen.ChatScreens;

public final class PanelActionInvoker implements kotlin.jvm.functions.Function2 {
    public final LazyItemScope state;
    public final MessageModel item;
    public final androidx.compose.runtime.MutableState scope;
    public final kotlinx.coroutines.CoroutineScope onSelect;
    public final androidx.compose.runtime.MutableState onDismiss;
    public final AdSettingsLoader listState;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.paging.compose.LazyPagingItems pointerState;
    public final boolean enabled;
    public final int flags;

    public PanelActionInvoker(LazyItemScope state, MessageModel item, androidx.compose.runtime.MutableState scope, kotlinx.coroutines.CoroutineScope onSelect,
                              androidx.compose.runtime.MutableState onDismiss, AdSettingsLoader listState,
                              kotlin.jvm.functions.Function1 onEvent, androidx.paging.compose.LazyPagingItems pointerState,
                              boolean enabled, int flags) {
        this.state = state;
        this.item = item;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.onEvent = onEvent;
        this.pointerState = pointerState;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Integer) arg1).intValue();
        // Flags with its lowest bit set goes through B0.b_2.D. The Integer argument is only
        // unboxed, so a null there throws NullPointerException.
        int n = B0.b_2.D(flags | 1);
        ChatScreens.MessageItem(state, item, scope, onSelect, onDismiss, listState, onEvent, pointerState, enabled, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
