/*
 * A coroutine block that receives a Result, logs it through Logger2 and stores it in the view
 * model's MenuState. create binds the value to a new instance, and invoke runs it immediately.
 * invokeSuspend then replaces the flow's value with a compare-and-set loop and returns Unit
 * without ever suspending.
 */
package app.menu;

import activity.state.EventToStringFunction;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import logging.Logger2;
import app.result.Result;

public final class EventStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel viewModel;

    public EventStateUpdater(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventStateUpdater eventStateUpdater = new EventStateUpdater(this.viewModel, continuation);
        eventStateUpdater.value = obj;
        return eventStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EventStateUpdater) create((Result) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.value;
        // Logging happens before the state changes, so the Result is logged once per call even
        // when the loop below has to retry.
        Logger2.log(null, null, new EventToStringFunction(result, 22), 3);
        MenuViewModel menuViewModel = this.viewModel;
        // The flow reference is read once outside the loop. Only getValue and the replacement are
        // repeated on each retry.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = menuViewModel.state;
        Object current;
        MenuState menuState;
        // Each pass builds a fresh copy from getState() with the Result as its only non-null
        // reference argument. The loop ends once compareAndSet finds the flow still holding the
        // value just read.
        do {
            current = mutableStateFlow.getValue();
            menuState = (MenuState) current;
        } while (!mutableStateFlow.compareAndSet(current, MenuState.copy(menuViewModel.getState(), null, false, null, null, null, null, null, null, null, null, 0, result, false, 24575)));
        return Unit.INSTANCE;
    }
}
