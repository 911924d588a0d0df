package app.menu;

import activity.state.EventToStringFunction;
import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine.lambda.SuspendLambda;
import coroutine2.CoroutineSingletons;
import flow.MutableStateFlow;
import function.Function2;
import logging.Logger2;
import request.Result;
import result.ResultKt;

/**
 * Coroutine body that logs the received Result and then stores it in the menu state.
 */
public final class EventStateUpdater extends SuspendLambda implements Function2 {
    public Object value;
    public final MenuViewModel viewModel;

    public EventStateUpdater(MenuViewModel menuViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call keeps each received value apart from other runs.
        EventStateUpdater eventStateUpdater = new EventStateUpdater(this.viewModel, continuation);
        eventStateUpdater.value = obj;
        return eventStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EventStateUpdater) create((Result) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before logging or touching state.
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.value;
        Logger2.log(null, null, new EventToStringFunction(result, 22), 3);
        MenuViewModel menuViewModel = this.viewModel;
        // The flow is read once. Only its value is re-read on each retry.
        MutableStateFlow mutableStateFlow = menuViewModel.state;
        Object current;
        MenuState menuState;
        do {
            current = mutableStateFlow.getValue();
            menuState = (MenuState) current;
        } while (!mutableStateFlow.compareAndSet(current, MenuState.copy(menuViewModel.getState(), null, false, null, null, null, null, null, null, null, null, 0, result, false, 24575)));
        return Unit.INSTANCE;
    }
}
