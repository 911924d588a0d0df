/*
 * Captures the arguments of one ContentRenderer.NearbyContent call so the call can be made again
 * later with only a Composer. invoke takes the Composer as its first argument and ignores the
 * second. It passes the eight stored values straight through. It then builds new change flags from
 * $$changed with its lowest bit set, through ComposeStateFactory.updateChangedFlags, and returns
 * Unit.INSTANCE.
 */
package app.gps.state;

import app.dispatch.ComposeStateFactory;


import app.download.SessionDataSource;
import kotlin.jvm.functions.Function1;
import app.lazy.Unit;
import app.nearby.ui.ContentRenderer;
import androidx.paging.compose.LazyPagingItems;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean $isTracking;
    public final Function1 $onEvent;
    public final Function1 $onRetry;
    public final LazyPagingItems $pagingItems;
    public final SessionDataSource $sessionState;
    /**
     * Change flags from the original call, kept exactly as given; invoke ORs in 1 before passing
     * them on.
     */
    public final int $$changed;
    public final androidx.compose.runtime.MutableState $subtitle;
    public final androidx.compose.runtime.MutableState $subtitleVisible;
    public final androidx.compose.runtime.MutableState $title;

    /**
     * The parameter order differs from the field order: the second MutableState becomes $subtitle,
     * the third becomes $subtitleVisible, and the two Function1 values become $onEvent and then
     * $onRetry.
     */
    public ContentInvoker(androidx.compose.runtime.MutableState mutableState, LazyPagingItems lazyPagingItems, SessionDataSource sessionDataSource, boolean z, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Function1 emitter, Function1 emitter2, int i) {
        this.$title = mutableState;
        this.$pagingItems = lazyPagingItems;
        this.$sessionState = sessionDataSource;
        this.$isTracking = z;
        this.$subtitle = mutableState2;
        this.$subtitleVisible = mutableState3;
        this.$onEvent = emitter;
        this.$onRetry = emitter2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Example: a $$changed of 6 is passed on as updateChangedFlags(7), since 6 | 1 is 7.
        ContentRenderer.NearbyContent(this.$title, this.$pagingItems, this.$sessionState, this.$isTracking, this.$subtitle, this.$subtitleVisible, this.$onEvent, this.$onRetry, composer, ComposeStateFactory.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
