/*
 * Applies one upload Result to the TicketService UI state. An ErrorEvent sets an error message and
 * sets progress to -1. A RequestHolder sets progress to -1, shows a sent notice, drops the image,
 * empties title and message, and starts PollDelayTask. A DismissEvent copies its progress
 * fraction. Each change is a compare-and-set on uiState whose new value is built from
 * currentState().
 */
package app.chat4;

import androidx.lifecycle.a0_2;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;




import http.ErrorInfo;

import androidx.compose.ui.text.input.TextFieldValue;

import app.coroutines.CoroutineLauncher;

import logging.Logger2;



import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import status.ProgressState;
import app.result.RequestHolder;
import app.result.Result;


public final class ViewModelUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Result for this run. create sets it on each fresh copy, not on the template given
     * to onEach.
     */
    public Object event;
    public final TicketService viewModel;

    public ViewModelUpdateCoroutine(TicketService ticketService, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = ticketService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ViewModelUpdateCoroutine viewModelUpdateCoroutine = new ViewModelUpdateCoroutine(this.viewModel, continuation2);
        viewModelUpdateCoroutine.event = obj;
        return viewModelUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to Result before create, so a non-Result emission throws
        // ClassCastException.
        ViewModelUpdateCoroutine viewModelUpdateCoroutine = (ViewModelUpdateCoroutine) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        TicketState currentState;
        Object value2;
        TicketState currentState2;
        Object value3;
        TicketState currentState3;
        TicketState copiedState;
        Object value4;
        TicketState currentState4;
        Object value5;
        String message;
        ProgressState progressState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.event;
        TicketService ticketService = this.viewModel;
        // Each state change retries until its compare-and-set succeeds.
        if (result != null) {
            // A null result leaves the state unchanged. The three instanceof checks are separate
            // ifs, not an else chain.
            if (result instanceof ErrorEvent) {
                ErrorEvent errorEvent = (ErrorEvent) result;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ticketService.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    TicketState ticketState = (TicketState) value;
                    currentState = ticketService.currentState();
                    ErrorInfo errorInfo = errorEvent.error;
                    // The message falls back to Errors.errorFallback when the event has no
                    // ErrorInfo or its message is null.
                    message = errorInfo != null ? errorInfo.getMessage() : null;
                    if (message == null) {
                        message = Errors.errorFallback.text();
                    }
                } while (!mutableStateFlow.compareAndSet(value, TicketState.copy(currentState, null, null, null, null, null, 0.0f, message, 127)));
                // Progress is then set to -1, the same value the RequestHolder path uses.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
                do {
                    mutableStateFlow2 = ticketService.uiState;
                    value2 = mutableStateFlow2.getValue();
                    TicketState ticketState2 = (TicketState) value2;
                    currentState2 = ticketService.currentState();
                } while (!mutableStateFlow2.compareAndSet(value2, currentState2.withProgress(-1.0f)));
            }
            if (result instanceof RequestHolder) {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = ticketService.uiState;
                do {
                    value3 = mutableStateFlow3.getValue();
                    TicketState ticketState3 = (TicketState) value3;
                    currentState3 = ticketService.currentState();
                } while (!mutableStateFlow3.compareAndSet(value3, currentState3.withProgress(-1.0f)));
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4;
                do {
                    mutableStateFlow4 = ticketService.uiState;
                    value4 = mutableStateFlow4.getValue();
                    TicketState ticketState4 = (TicketState) value4;
                    // copiedState is rebuilt on each retry, so it reflects the latest
                    // currentState().
                    copiedState = TicketState.copy(ticketService.currentState(), null, null, null, null, null, 0.0f, Errors.sentNotice.text(), 127);
                } while (!mutableStateFlow4.compareAndSet(value4, copiedState));
                do {
                    value5 = mutableStateFlow4.getValue();
                    TicketState ticketState5 = (TicketState) value5;
                    currentState4 = ticketService.currentState();
                } while (!mutableStateFlow4.compareAndSet(value5, currentState4.withOptimizedImage(null)));
                // Title and message are reset through onEvent with empty TextFieldValues, using
                // the service's own event handling rather than a direct state write.
                ticketService.onEvent(new SetTitleEvent(TextFieldValues.of("")));
                ticketService.onEvent(new MessageEvent(TextFieldValues.of("")));
                // PollDelayTask is launched in the scope from a0_2.i, so this body returns without
                // waiting for it.
                CoroutineLauncher.launch(a0_2.i(ticketService), null, null, new PollDelayTask(ticketService), 3);
            }
            if (result instanceof DismissEvent) {
                DismissEvent dismissEvent = (DismissEvent) result;
                Object data = dismissEvent.value;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = ticketService.uiState;
                Object value6;
                TicketState currentState5;
                do {
                    value6 = mutableStateFlow5.getValue();
                    TicketState ticketState6 = (TicketState) value6;
                    currentState5 = ticketService.currentState();
                    // progressState is read inside the loop, so the logged value is the one from
                    // the last successful compare-and-set. A null progress sets the fraction to 0.
                    progressState = (ProgressState) dismissEvent.progress;
                } while (!mutableStateFlow5.compareAndSet(value6, currentState5.withProgress(progressState != null ? progressState.fraction : 0.0f)));
                // The log entry carries the ProgressState rather than the fraction, so a null
                // progress logs as null.
                Logger2.log(null, null, new ProgressLogMessage(progressState, 0), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
