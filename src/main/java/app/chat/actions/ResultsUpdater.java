/*
 * Coroutine body applied to each home users list Result, keeping the state's list and dialogs in
 * step with it. Each run logs the result, stores it through FilterStateUpdate case 3, and then
 * branches: a RequestHolder updates the list, clearing it first on a non-empty fetch, and ends
 * with a ProfileDismissAction with case 17, while an ErrorEvent writes an error message into
 * uiState. fetchData and query are fixed per instance and copied into every instance create
 * builds.
 */
package app.chat.actions;

import activity.state.EventToStringFunction;
import androidx.lifecycle.ViewModelKt;
import app.model2.ProfileList;
import http.ErrorInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger2;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object filter;
    public final ProfileViewModel viewModel;
    /**
     * When false, the fetch branch below is skipped, so the list is never cleared and items are
     * only appended.
     */
    public final boolean fetchData;
    /**
     * Only its emptiness is read: a non-empty query allows the message refresh and profile flow
     * hookup below.
     */
    public final String query;

    public ResultsUpdater(ProfileViewModel profileViewModel, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.fetchData = z;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.fetchData;
        String str = this.query;
        ResultsUpdater updater = new ResultsUpdater(viewModel, z, str, continuation);
        updater.filter = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultsUpdater updater = (ResultsUpdater) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.filter;
        Logger2.log(null, null, new EventToStringFunction(result, 9), 3);
        ProfileViewModel viewModel = this.viewModel;
        viewModel.updateState(new FilterStateUpdate(viewModel, result, 3));
        boolean isRequest = result instanceof RequestHolder;
        MutableStateFlow uiState = viewModel.uiState;
        if (isRequest) {
            RequestHolder requestHolder = (RequestHolder) result;
            if (this.fetchData) {
                ProfileList profileList = (ProfileList) result.value;
                // An empty page on a fetch sets Errors.emptyResults as the message and leaves the
                // list untouched; a null value falls to the else branch instead.
                if (profileList != null && profileList.items.isEmpty()) {
                    // Retry until the new state is stored atomically
                    Object previous;
                    do {
                        Object value;
                        previous = value = uiState.getValue();
                        HomeState state = (HomeState) value;
                    } while (!uiState.compareAndSet(previous, viewModel.getState().withErrorMessage(Errors.emptyResults.getText())));
                } else {
                    Object previous;
                    do {
                        Object value;
                        previous = value = uiState.getValue();
                        HomeState state = (HomeState) value;
                    } while (!uiState.compareAndSet(previous, viewModel.getState().withShowFilterDialog(false)));
                    // Example: with fetchData true, query "abc" and 3 items, the filter dialog
                    // closes, messages refresh, RewardFetchHandler is attached to the profile
                    // flow, the list is cleared and the 3 items are added back. With query "" the
                    // refresh and hookup are skipped.
                    if (this.query.length() > 0) {
                        // Same object as result.value, read through the RequestHolder cast.
                        ProfileList requestList = (ProfileList) requestHolder.value;
                        if (requestList != null && !requestList.items.isEmpty()) {
                            viewModel.messageRepository.refresh();
                            kotlinx.coroutines.flow.Flow updates = viewModel.imageRepository.dataSource.profileFlow();
                            RewardFetchHandler rewardFetch = new RewardFetchHandler(viewModel, null);
                            Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(updates, rewardFetch), ViewModelKt.getViewModelScope(viewModel));
                        }
                    }
                    // Clearing comes after the dialog write and before the addAll below, so that
                    // addAll starts from an empty list.
                    viewModel.getState().list.clear();
                }
            }
            List list = viewModel.getState().list;
            ProfileList profileList = (ProfileList) result.value;
            // Runs for every RequestHolder, whether or not fetchData is set; a null value adds an
            // empty ArrayList, so nothing is appended.
            list.addAll(profileList != null ? (Collection) kb.l_2.G0(profileList.items) : new ArrayList());
            viewModel.updateState(new ProfileDismissAction(viewModel, 17));
        }
        if (result instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) result;
            Object previous;
            HomeState state;
            String s;
            do {
                Object value;
                previous = value = uiState.getValue();
                HomeState state1 = (HomeState) value;
                state = viewModel.getState();
                ErrorInfo errorInfo = errorEvent.error;
                // Recomputed on each retry: the error's message, or Errors.genericError text when
                // the error or its message is null.
                if (errorInfo == null || (s = errorInfo.getMessage()) == null) {
                    s = Errors.genericError.getText();
                }
            } while (!uiState.compareAndSet(previous, state.withErrorMessage(s)));
        }
        return Unit.INSTANCE;
    }
}
