package app.chat2;

import app.coroutines.Continuation2;
import app.coroutines.impl.SuspendLambda;
import coroutine2.CoroutineSingletons;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lang.Unit;
import app.support.ResultKt;

/**
 * Writes the received number into the chat UI state, retrying until the compare-and-set succeeds.
 */
public final class UpdateStateLoopEffect extends SuspendLambda implements Function2 {
    public long number;
    public final ChatViewModel viewModel;

    public UpdateStateLoopEffect(ChatViewModel chatViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Object p1, Continuation2 continuation2) {
        final UpdateStateLoopEffect updateStateLoopEffect = new UpdateStateLoopEffect(this.viewModel, continuation2);
        // Any Number is accepted and narrowed to long. A null or non-Number argument throws.
        updateStateLoopEffect.number = ((Number)p1).longValue();
        return updateStateLoopEffect;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        final UpdateStateLoopEffect updateStateLoopEffect = (UpdateStateLoopEffect)this.create(((Number)p1).longValue(), (Continuation2)obj);
        final Unit unit = Unit.INSTANCE;
        updateStateLoopEffect.invokeSuspend(unit);
        // The return of invokeSuspend is dropped, so invoke always reports Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final long number = this.number;
        while (true) {
            final ChatViewModel viewModel = this.viewModel;
            final MutableStateFlow uiState = viewModel.uiState;
            final Object value = uiState.getValue();
            final ChatState state = (ChatState)value;
            // compareAndSet fails if another writer changed uiState after getValue, and the loop
            // then retries.
            if (uiState.compareAndSet(value, ChatState.copy(viewModel.currentState(), false, null, number, false, false, null, null, 123))) {
                break;
            }
            continue;
        }
        return Unit.INSTANCE;
    }
}
