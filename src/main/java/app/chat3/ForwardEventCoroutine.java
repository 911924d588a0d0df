package app.chat3;

import app.coroutines.Continuation2;
import app.functions.Function2;
import app.lazy.Unit;
import app.results.ResultKt;
import app.scroll.ScrollEvent;
import app.suspending.SuspendLambda;
import coroutine2.CoroutineSingletons;

/**
 * Forwards each scroll event to listPosition. EventCollector kind 0 posts to scrollState instead,
 * so the two targets must not be swapped.
 */
public final class ForwardEventCoroutine extends SuspendLambda implements Function2 {

    public Object input;
    public final ChatViewModel viewModel;

    public ForwardEventCoroutine(ChatViewModel chatViewModel, Continuation2 suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 suspendLambda) {
        ForwardEventCoroutine cVar = new ForwardEventCoroutine(this.viewModel, suspendLambda);
        cVar.input = obj;
        return cVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForwardEventCoroutine cVar = (ForwardEventCoroutine) create((ScrollEvent) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        cVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScrollEvent scrollEvent = (ScrollEvent) this.input;
        // The event is posted as received, including null.
        this.viewModel.listPosition.post(scrollEvent);
        return Unit.INSTANCE;
    }
}
