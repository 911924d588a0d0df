/*
 * Stores each ProfileModel it receives in the view model's uiState, passing it as the fifth
 * argument of ProfileDisplayState.copy on a state read from viewModel.getState(). It does no
 * logging and launches nothing. The single write retries through compareAndSet until no other
 * writer has changed uiState between the read and the swap.
 */
package app.profile5;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.profile3.ProfileModel;

public final class ReportStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Filled by create from the first invoke argument, which invoke has already cast to
     * ProfileModel; a value of another non-null type throws ClassCastException there.
     */
    public Object item;

    public ReportStateUpdater(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportStateUpdater reportStateUpdater = new ReportStateUpdater(viewModel, continuation);
        reportStateUpdater.item = obj;
        return reportStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportStateUpdater) create((ProfileModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null model is not filtered out and is passed to copy as it is.
        ProfileModel profileModel = (ProfileModel) this.item;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileDisplayState.copy(viewModel.getState(), null, null, false, profileModel, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, false, null, 8388599)));
        return Unit.INSTANCE;
    }
}
