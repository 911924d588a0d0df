/*
 * Applies a Result delivered to the chat screen to the ChatViewModel's state flow. create stores
 * the incoming Result in the result field, and invoke makes that copy and runs its body once
 * without suspending. The body logs the Result and writes it into the state, then reacts by type.
 * A RequestHolder starts peer observation and clears the dialog block, and an ErrorEvent stores an
 * error message. Each write retries compareAndSet on the MutableStateFlow until it succeeds.
 */
package app.chat3;

import logging.Logger2;
import activity.state.EventToStringFunction;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import http.ErrorInfo;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;

public final class StateUpdateCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create from the first invoke argument and read once by invokeSuspend.
     */
    public Object result;
    public final ChatViewModel viewModel;

    public StateUpdateCoroutine2(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object res, Continuation completion) {
        StateUpdateCoroutine2 coroutine = new StateUpdateCoroutine2(viewModel, completion);
        coroutine.result = res;
        return coroutine;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        StateUpdateCoroutine2 coroutine = (StateUpdateCoroutine2) create((Result) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        Result res = (Result) this.result;
        Logger2.log(null, null, new EventToStringFunction(res, 6), 3);
        ChatViewModel vm = viewModel;
        kotlinx.coroutines.flow.MutableStateFlow source = vm.state;
        Object current, updated;
        do {
            current = source.getValue();
            PreviewChatState chatState = (PreviewChatState) current;
            PreviewChatState curState = vm.getUiState();
            // Each pass builds the new state from vm.getUiState() rather than from the value just
            // read. compareAndSet still compares against that read value, so the loop repeats only
            // when another writer changed the flow in between.
            updated = PreviewChatState.copy(curState, null, null, null,
                    null, false, false, 0L, null,
                    false, false, null, false, false, false,
                    false, null, false, null, false,
                    null, res, false, null, null, null,
                    false, null, false, -8388609);
        } while (!source.compareAndSet(current, updated));
        // The type checks are separate ifs, so a Result that is both a RequestHolder and an
        // ErrorEvent gets both updates, in this order.
        if (res instanceof RequestHolder) {
            vm.observePeer();
            Object cur, newState;
            do {
                cur = source.getValue();
                PreviewChatState chatState2 = (PreviewChatState) cur;
                newState = vm.getUiState().setShowDialogBlock(false);
            } while (!source.compareAndSet(cur, newState));
        }
        if (res instanceof ErrorEvent) {
            ErrorEvent event = (ErrorEvent) res;
            Object cur, newState;
            do {
                cur = source.getValue();
                PreviewChatState chatState3 = (PreviewChatState) cur;
                PreviewChatState curState3 = vm.getUiState();
                ErrorInfo info = event.error;
                String msg;
                // Falls back to the text of Errors.UNKNOWN when the event has no ErrorInfo or its
                // message is null.
                if (info == null || (msg = info.getMessage()) == null) {
                    msg = Errors.UNKNOWN.getText();
                }
                newState = curState3.setMessageError(msg);
            } while (!source.compareAndSet(cur, newState));
        }
        return Unit.INSTANCE;
    }
}
