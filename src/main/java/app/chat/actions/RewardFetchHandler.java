/*
 * Coroutine body that FilterAvailabilityHandler and ResultsUpdater attach with onEach to the
 * profile flow; for each RequestHolder emitted it stores the profile through FilterStateUpdate
 * case 2, and every other Result kind is ignored. create keeps the emitted value in filter for the
 * one run, and the body never suspends.
 */
package app.chat.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.RequestHolder;
import app.result.Result;

public final class RewardFetchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object filter;
    public final ProfileViewModel viewModel;

    public RewardFetchHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardFetchHandler handler = new RewardFetchHandler(viewModel, continuation);
        handler.filter = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardFetchHandler handler = (RewardFetchHandler) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.filter;
        // Case 2 keeps the current profile when the payload is null, so a RequestHolder with no
        // value leaves the profile field as it was.
        if (result instanceof RequestHolder) {
            ProfileViewModel viewModel = this.viewModel;
            viewModel.updateState(new FilterStateUpdate(viewModel, result, 2));
        }
        return Unit.INSTANCE;
    }
}
