/*
 * Holds the arguments of one StateHelper.content call so the call can be replayed later as a
 * composable lambda that takes a Composer and a changed value. Each invoke passes the stored
 * values on unchanged. It adds the composer it receives and two recomputed flag words.
 */
package activity.state;

import app.ads.settings.AdSettingsLoader;
import app.balance.ChatFeatureState;
import app.lazy.Unit;
import config.ScreenConfig;
import kotlin.jvm.functions.Function1;
import app.paging.LazyPagingItems;
import app.dispatch.ComposeStateFactory;


import screens.StateHelper;
import app.download.SessionDataSource;
import util.fold.ContentModifier;

public final class ContentBlock implements kotlin.jvm.functions.Function2 {
    public final ChatFeatureState context;
    public final androidx.compose.runtime.MutableState style;
    public final float alpha;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ScreenConfig shape;
    public final SessionDataSource colors;
    public final LazyPagingItems leadingIcon;
    public final LazyPagingItems trailingIcon;
    public final LazyPagingItems supportingText;
    public final LazyPagingItems prefix;
    public final LazyPagingItems suffix;
    public final ContentModifier textLayout;
    public final AdSettingsLoader interactionSource;
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * These flag words come in at construction. They are never passed on as they are, only through
     * ComposeStateFactory.updateChangedFlags on each invoke.
     */
    public final int flags;
    public final int extraFlags;

    public ContentBlock(ChatFeatureState context, androidx.compose.runtime.MutableState style, float alpha, kotlinx.coroutines.CoroutineScope scope, ScreenConfig shape, SessionDataSource colors, LazyPagingItems leadingIcon, LazyPagingItems trailingIcon, LazyPagingItems supportingText, LazyPagingItems prefix, LazyPagingItems suffix, ContentModifier textLayout, AdSettingsLoader interactionSource, Function1 onClick, Function1 onLongClick, int flags, int extraFlags) {
        this.context = context;
        this.style = style;
        this.alpha = alpha;
        this.scope = scope;
        this.shape = shape;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.textLayout = textLayout;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only flags gets its lowest bit forced on before the update; extraFlags does not. For
        // example, stored flags 6 becomes 6 | 1 = 7 before updateChangedFlags, while 7 stays 7.
        int updatedFlags = ComposeStateFactory.updateChangedFlags(this.flags | 1);
        int updatedExtraFlags = ComposeStateFactory.updateChangedFlags(this.extraFlags);
        androidx.compose.runtime.MutableState style = this.style;
        Function1 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        // Arguments keep constructor order, with the composer and the two updated flag words last.
        // The call's own result is dropped, and Unit is returned.
        StateHelper.content(this.context, style, this.alpha, this.scope, this.shape, this.colors, this.leadingIcon, this.trailingIcon, this.supportingText, this.prefix, this.suffix, this.textLayout, this.interactionSource, onClick, onLongClick, composer, updatedFlags, updatedExtraFlags);
        return Unit.INSTANCE;
    }
}
