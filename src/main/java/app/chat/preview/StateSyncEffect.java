/*
 * Suspend block that reacts to a refresh request held in the preview state. When refreshData is
 * set, it reports RefreshHandled through callback and then refreshes the paging items held in
 * scope. It finishes in one step and never suspends. create copies the three captured values onto
 * a new instance bound to the given continuation, and invoke builds such an instance and runs it
 * at once.
 */
package app.chat.preview;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;

public final class StateSyncEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 callback;
    public final LazyPagingItems scope;

    public StateSyncEffect(final MutableState state, final kotlin.jvm.functions.Function1 callback, final LazyPagingItems scope, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(object);
        // The state is read when the block runs, not when it was created; if refreshData is false,
        // nothing happens.
        if (((PreviewChatAdminState) state.getValue()).refreshData) {
            // RefreshHandled is sent before the refresh starts.
            callback.invoke(PreviewEvent.RefreshHandled.INSTANCE);
            scope.refresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StateSyncEffect(this.state, this.callback, this.scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateSyncEffect) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
