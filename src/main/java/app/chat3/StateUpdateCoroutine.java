/*
 * Applies each request Result to the chat view model's state in up to three atomic steps. It logs
 * the result and stores it in the state. When the result is a RequestHolder, it starts observing
 * the peer and clears the dialog-block flag. When the result is an ErrorEvent, it sets a message
 * error taken from the error, or the generic unknown-error text if there is none. The two type
 * checks are separate ifs, so a value that matched both would run both branches in that order.
 */
package app.chat3;

import activity.state.EventToStringFunction;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import http.ErrorInfo;
import logging.Logger2;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The Result given to create; invokeSuspend casts it back.
     */
    public Object input;
    public final ChatViewModel viewModel;

    public StateUpdateCoroutine(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(viewModel, continuation);
        stateUpdateCoroutine.input = input;
        return stateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((Result) input, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumed);
        Result result = (Result) this.input;
        // EventToStringFunction with kind 5 supplies the log text for this result.
        Logger2.log(null, null, new EventToStringFunction(result, 5), 3);
        ChatViewModel chatViewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object obj;
        PreviewChatState changeState;
        // Copy of the current state that carries the new result
        do {
            // chatViewModel is assigned inside the loop because the branches after the loop reuse
            // it.
            chatViewModel = viewModel;
            mutableStateFlow = chatViewModel.state;
            obj = mutableStateFlow.getValue();
            changeState = chatViewModel.currentState();
        } while (!mutableStateFlow.compareAndSet(obj,
                PreviewChatState.copy(changeState, null, null, null, null, false, false, 0L, null, false, false, null, false, false, false,
                false, null, false, result, false, null, null, false, null, null, null, false, null, false, -1048577)));
        // The result is stored first, so observePeer runs after the state already holds it.
        if (result instanceof RequestHolder) {
            chatViewModel.observePeer();
            kotlinx.coroutines.flow.MutableStateFlow state = chatViewModel.state;
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, chatViewModel.currentState().setShowDialogBlock(false)));
        }
        if (result instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) result;
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = chatViewModel.state;
            Object value;
            PreviewChatState previewChatState;
            String message;
            // Example: an ErrorEvent whose error is null, or whose error has no message, gets the
            // Errors.UNKNOWN message.
            do {
                value = mutableStateFlow3.getValue();
                previewChatState = chatViewModel.currentState();
                ErrorInfo error = errorEvent.error;
                // Fall back to the generic message when the error has none
                if (error == null || (message = error.getMessage()) == null) {
                    message = Errors.UNKNOWN.getMessage();
                }
            } while (!mutableStateFlow3.compareAndSet(value, previewChatState.setMessageError(message)));
        }
        return Unit.INSTANCE;
    }
}
