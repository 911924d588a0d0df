/*
 * A coroutine block that stores an incoming Result in the view model's MenuState. When that Result
 * is a RequestHolder, it also sets the resend count and schedules the first timer tick. Both
 * writes use compare-and-set loops built from getState(). The writes are separate, so an observer
 * can briefly see the new Result before the count changes.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.result.RequestHolder;
import app.result.Result;

public final class ResultStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel viewModel;

    public ResultStateUpdater(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultStateUpdater resultStateUpdater = new ResultStateUpdater(this.viewModel, continuation);
        resultStateUpdater.value = obj;
        return resultStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResultStateUpdater) create((Result) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.value;
        MenuViewModel menuViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object current;
        MenuState menuState;
        // This first loop writes only the Result, and it runs for every Result, whether or not it
        // is a RequestHolder.
        do {
            mutableStateFlow = menuViewModel.state;
            current = mutableStateFlow.getValue();
            menuState = (MenuState) current;
        } while (!mutableStateFlow.compareAndSet(current, MenuState.copy(menuViewModel.getState(), null, false, null, null, null, null, null, result, null, null, 0, null, false, 32511)));
        if (result instanceof RequestHolder) {
            // start the resend countdown
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
            MenuState state;
            // This loop passes 60 as the count argument. With StateAction ticks taking away one
            // each time, the value falls 60, 59 and so on to 0, which takes sixty ticks in all.
            do {
                mutableStateFlow2 = menuViewModel.state;
                value = mutableStateFlow2.getValue();
                state = menuViewModel.getState();
            } while (!mutableStateFlow2.compareAndSet(value, MenuState.copy(state, null, false, null, null, null, null, null, null, null, null, 60, null, false, 28671)));
            // Passes 1000 as the delay for the first StateAction action 0. That action keeps
            // rescheduling itself while the count stays above zero.
            menuViewModel.delayedRunner.schedule(1000L, new StateAction(menuViewModel, 0));
        }
        return Unit.INSTANCE;
    }
}
