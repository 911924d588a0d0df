/*
 * Passes each ScrollEvent it receives on to the chat view model's list-position holder. invoke
 * makes a new instance that carries the event and runs its body at once; nothing here suspends.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.scroll.ScrollEvent;

public final class ForwardEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create; invokeSuspend casts it back to ScrollEvent.
     */
    public Object input;
    public final ChatViewModel viewModel;

    public ForwardEventCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        ForwardEventCoroutine cVar = new ForwardEventCoroutine(this.viewModel, suspendLambda);
        cVar.input = obj;
        return cVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForwardEventCoroutine cVar = (ForwardEventCoroutine) create((ScrollEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScrollEvent scrollEvent = (ScrollEvent) this.input;
        // This posts to listPosition, unlike the EventCollector scroll branch, which posts to
        // scrollState.
        this.viewModel.listPosition.post(scrollEvent);
        return Unit.INSTANCE;
    }
}
