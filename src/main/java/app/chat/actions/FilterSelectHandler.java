/*
 * Coroutine body applied to each dislike Result: it logs the result, stores it through
 * FilterStateUpdate case 1, and for an ErrorEvent hands a new ErrorReporter, together with the
 * view model's scope, to Kb.I_2.B.
 */
package app.chat.actions;

import activity.state.EventToStringFunction;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.result.ErrorEvent;
import app.result.Result;

public final class FilterSelectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Result for one run, put here by create and read once by invokeSuspend.
     */
    public Object filter;
    public final ProfileViewModel viewModel;

    public FilterSelectHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterSelectHandler handler = new FilterSelectHandler(viewModel, continuation);
        handler.filter = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterSelectHandler handler = (FilterSelectHandler) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.filter;
        Logger2.log(null, null, new EventToStringFunction(result, 8), 3);
        ProfileViewModel viewModel = this.viewModel;
        // The result is stored first for every kind, so an error result is recorded in state
        // before its report is set up.
        viewModel.updateState(new FilterStateUpdate(viewModel, result, 1));
        if (result instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) result;
            // Only ErrorEvent results get a reporter, built with a null continuation; other kinds
            // end after the state write.
            Kb.I_2.B(ViewModelKt.getViewModelScope(viewModel), null, null, new ErrorReporter(viewModel, errorEvent, null), 3);
        }
        return Unit.INSTANCE;
    }
}
