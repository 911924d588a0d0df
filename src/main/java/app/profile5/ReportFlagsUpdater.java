package app.profile5;

import flows.MutableStateFlow;
import app.coroutines.Continuation2;
import app.lazy.Unit;
import app.profile3.PublicProfileModel;
import coroutine2.CoroutineSingletons;
import suspending.SuspendLambda;
import failure.ResultKt;
import functions.Function2;

/**
 * Stores the collected public profile, then copies its liked, disliked and blocked flags into the
 * display state.
 */
public final class ReportFlagsUpdater extends SuspendLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public Object payload;

    public ReportFlagsUpdater(ProfileViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ReportFlagsUpdater reportFlagsUpdater = new ReportFlagsUpdater(viewModel, continuation);
        reportFlagsUpdater.payload = obj;
        return reportFlagsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportFlagsUpdater) create((PublicProfileModel) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PublicProfileModel publicProfileModel = (PublicProfileModel) this.payload;
        MutableStateFlow mutableStateFlow;
        Object value;
        // The profile is written first, even when it is null.
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileDisplayState.copy(viewModel.getState(), null, publicProfileModel, false, null, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, false, null, 8388605)));
        // The flags are copied only from a non-null profile; on null this second swap is skipped.
        if (publicProfileModel != null) {
            MutableStateFlow mutableStateFlow2;
            Object value2;
            // A separate swap after the first, so the flags land on state that already holds the
            // profile.
            do {
                mutableStateFlow2 = viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, null, null, null, false, false, publicProfileModel.likedByYou, publicProfileModel.disLiked, publicProfileModel.isBlocked, false, null, false, null, 7929855)));
        }
        return Unit.INSTANCE;
    }
}
