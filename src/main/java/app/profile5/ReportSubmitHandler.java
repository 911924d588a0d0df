/*
 * Reacts to each Result passed to it: it logs the result and writes it, with a true flag, into
 * uiState through ProfileDisplayState.copy. Sometimes the result is a RequestHolder whose value is
 * a ChatErrorResponseModel with success set. In that case it resets the view model's
 * localeProvider and collects the profile repository query in viewModelScope. Each emission of
 * that query goes to SetMyProfileCoroutine. Any other outcome ends after the state write.
 */
package app.profile5;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowCollectors;
import app.result.RequestHolder;
import app.result.Result;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.serialization.ChatErrorResponseModel;
import activity.state.EventToStringFunction;
import logging.Logger2;

public final class ReportSubmitHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set by create from the first invoke argument and cast to Result in invokeSuspend.
     */
    public Object event;

    public ReportSubmitHandler(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportSubmitHandler reportSubmitHandler = new ReportSubmitHandler(viewModel, continuation);
        reportSubmitHandler.event = obj;
        return reportSubmitHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSubmitHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatErrorResponseModel chatErrorResponseModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.event;
        Logger2.log(null, null, new EventToStringFunction(result, 26), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        // The true flag goes in the nineteenth copy argument and the result in the twentieth. The
        // loop retries until compareAndSet sees no concurrent change.
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, null, null, null, false, false, false, false, false, true, result, false, null, 6815743)));
        // Three conditions are checked left to right: the RequestHolder type, a non-null value,
        // and success. The cast throws ClassCastException if value holds another type. A null
        // value or success == false skips the reload.
        if ((result instanceof RequestHolder) && (chatErrorResponseModel = (ChatErrorResponseModel) ((RequestHolder) result).value) != null && chatErrorResponseModel.success) {
            // The reset runs before the query flow is collected.
            viewModel.localeProvider.reset();
            // Collection is tied to viewModelScope, so it stops when the view model is cleared. A
            // new collector is started for each result that passes the check above.
            FlowCollectors.collect(kotlinx.coroutines.flow.FlowKt.onEach(viewModel.profileRepository.source.query(), new SetMyProfileCoroutine(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
        }
        return Unit.INSTANCE;
    }
}
