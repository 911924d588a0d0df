/*
 * Reacts once, without suspending, to a refresh request held in a PreviewChatState. When
 * refreshData is set, it reports RefreshHandled through onEvent and then starts a
 * PrependSignalCoroutine in the paging items' own scope. create copies the three captured values
 * into a fresh instance, and invoke builds that copy and runs its body straight away.
 */
package app.chat3;

import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;

import app.lazy.Unit;
import app.paging.LazyPagingItems;
import app.paging.PrependSignalCoroutine;
import kotlin.jvm.functions.Function1;

public final class ConditionalLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState state;
    public final Function1 onEvent;
    public final LazyPagingItems scope;

    public ConditionalLaunchCoroutine(androidx.compose.runtime.MutableState state, Function1 onEvent, LazyPagingItems scope, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.onEvent = onEvent;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalLaunchCoroutine(state, onEvent, scope, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // invoke ignores what invokeSuspend returns and yields Unit, because the body has no
        // suspension point.
        ConditionalLaunchCoroutine coroutine = (ConditionalLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PreviewChatState chatState = (PreviewChatState) state.getValue();
        // If refreshData stays true, every later run reports RefreshHandled and launches another
        // prepend again.
        if (chatState.refreshData) {
            RefreshHandled handled = RefreshHandled.INSTANCE;
            onEvent.invoke(handled);
            LazyPagingItems paging = scope;
            // Throws NullPointerException when no paging items were captured; by then onEvent has
            // already been called.
            paging.getClass();
            PrependSignalCoroutine block = new PrependSignalCoroutine(paging, null);
            CoroutineLauncher.launch(paging.getScope(), null, null, block, 3);
        }
        return Unit.INSTANCE;
    }
}
