/*
 * Coroutine body that receives a number and writes it into the view model's uiState through
 * ChatState.copy with mask 123. It retries compareAndSet until the write succeeds and completes
 * without suspending. create unboxes the argument into the long field, so a non-Number argument
 * fails there with ClassCastException.
 */
package app.chat2;

import kotlin.coroutines.Continuation;

public final class UpdateStateLoopEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public long number;
    public final ChatViewModel viewModel;

    public UpdateStateLoopEffect(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation2) {
        final UpdateStateLoopEffect updateStateLoopEffect = new UpdateStateLoopEffect(this.viewModel, continuation2);
        updateStateLoopEffect.number = ((Number)p1).longValue();
        return updateStateLoopEffect;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        // The argument is unboxed here and boxed again for create, which unboxes it once more, so
        // an Integer argument gives the same long as a Long would.
        final UpdateStateLoopEffect updateStateLoopEffect = (UpdateStateLoopEffect)this.create(((Number)p1).longValue(), (Continuation)obj);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateStateLoopEffect.invokeSuspend(unit);
        // The return of invokeSuspend is dropped, so invoke always reports kotlin.Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final long number = this.number;
        while (true) {
            final ChatViewModel viewModel = this.viewModel;
            final kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
            final Object value = uiState.getValue();
            final ChatState state = (ChatState)value;
            // Built from viewModel.currentState(), not from the value just read; compareAndSet
            // succeeds only if uiState still holds that read value, otherwise the loop reads
            // again.
            if (uiState.compareAndSet(value, ChatState.copy(viewModel.currentState(), false, null, number, false, false, null, null, 123))) {
                break;
            }
            continue;
        }
        return kotlin.Unit.INSTANCE;
    }
}
