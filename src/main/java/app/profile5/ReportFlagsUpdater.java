/*
 * Applies a PublicProfileModel, which may be null, to the view model's uiState in two steps. First
 * it stores the model itself as the third argument of ProfileDisplayState.copy. Then, only when
 * the model is non-null, it copies its likedByYou, disLiked and isBlocked fields into the
 * sixteenth to eighteenth arguments. Both writes use a compareAndSet retry loop and build the new
 * value from viewModel.getState().
 */
package app.profile5;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.profile3.PublicProfileModel;

public final class ReportFlagsUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set by create from the first invoke argument; a null payload is allowed and skips the flag
     * update.
     */
    public Object payload;

    public ReportFlagsUpdater(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportFlagsUpdater reportFlagsUpdater = new ReportFlagsUpdater(viewModel, continuation);
        reportFlagsUpdater.payload = obj;
        return reportFlagsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportFlagsUpdater) create((PublicProfileModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PublicProfileModel publicProfileModel = (PublicProfileModel) this.payload;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileDisplayState.copy(viewModel.getState(), null, publicProfileModel, false, null, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, false, null, 8388605)));
        // The null check comes after the first write, so a null model is still stored and only the
        // flag write is skipped.
        if (publicProfileModel != null) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
            Object value2;
            // This loop is separate from the first, so another writer can change uiState between
            // the two writes. The flags are applied to whatever getState() returns at that point.
            do {
                mutableStateFlow2 = viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, null, null, null, false, false, publicProfileModel.likedByYou, publicProfileModel.disLiked, publicProfileModel.isBlocked, false, null, false, null, 7929855)));
        }
        return Unit.INSTANCE;
    }
}
