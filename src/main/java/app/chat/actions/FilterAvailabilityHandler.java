/*
 * Coroutine body run for each Result it is given: results that are not a DismissEvent are stored
 * as the instant message result, and a successful response also refreshes messages and hooks
 * RewardFetchHandler onto the profile flow. The Result arrives through create, which stores it in
 * filter before invokeSuspend reads it.
 */
package app.chat.actions;

import androidx.lifecycle.ViewModelKt;
import app.serialization.ChatErrorResponseModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.DismissEvent;
import app.result.Result;

public final class FilterAvailabilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Result for one run and is set only by create.
     */
    public Object filter;
    public final ProfileViewModel viewModel;

    public FilterAvailabilityHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterAvailabilityHandler handler = new FilterAvailabilityHandler(viewModel, continuation);
        handler.filter = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterAvailabilityHandler handler = (FilterAvailabilityHandler) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.filter;
        boolean isDismiss = result instanceof DismissEvent;
        ProfileViewModel viewModel = this.viewModel;
        // A DismissEvent skips the state write but still goes on to the success check below.
        if (!isDismiss) {
            viewModel.updateState(new FilterStateUpdate(viewModel, result, 6));
        }
        // The payload is read as a ChatErrorResponseModel; a null value or success set to false
        // skips the refresh.
        ChatErrorResponseModel response = (ChatErrorResponseModel) result.value;
        if (response != null && response.success) {
            viewModel.messageRepository.refresh();
            kotlinx.coroutines.flow.Flow updates = viewModel.imageRepository.dataSource.profileFlow();
            RewardFetchHandler rewardFetch = new RewardFetchHandler(viewModel, null);
            // onEach runs RewardFetchHandler on every profile emission, and the wrapped flow is
            // handed over together with the view model's scope.
            Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(updates, rewardFetch), ViewModelKt.getViewModelScope(viewModel));
        }
        return Unit.INSTANCE;
    }
}
