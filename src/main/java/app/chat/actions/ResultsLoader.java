/*
 * Coroutine body applied to each notification count Result: it logs the result and stores it
 * through FilterStateUpdate case 4, then reacts by kind. A RequestHolder is passed on as a
 * SwitchAction with case 15; an ErrorEvent, when the state's repeatNotificationCount flag is set,
 * triggers a ProfileDismissAction with case 18 and a fresh loadRecommendations call.
 */
package app.chat.actions;

import activity.state.EventToStringFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.result.ErrorEvent;
import app.result.RequestHolder;
import app.result.Result;

public final class ResultsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object filter;
    public final ProfileViewModel viewModel;

    public ResultsLoader(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultsLoader loader = new ResultsLoader(viewModel, continuation);
        loader.filter = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultsLoader loader = (ResultsLoader) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.filter;
        Logger2.log(null, null, new EventToStringFunction(result, 10), 3);
        ProfileViewModel viewModel = this.viewModel;
        // Stored before either check, so the result is written to state even when neither branch
        // matches.
        viewModel.updateState(new FilterStateUpdate(viewModel, result, 4));
        if (result instanceof RequestHolder) {
            RequestHolder requestHolder = (RequestHolder) result;
            viewModel.updateState(new SwitchAction(15, viewModel, requestHolder));
        }
        // With the flag unset, an ErrorEvent gets no follow-up beyond the stored result.
        if (result instanceof ErrorEvent && viewModel.getState().repeatNotificationCount) {
            // The dismiss action is applied before loadRecommendations is called.
            viewModel.updateState(new ProfileDismissAction(viewModel, 18));
            viewModel.loadRecommendations();
        }
        return Unit.INSTANCE;
    }
}
