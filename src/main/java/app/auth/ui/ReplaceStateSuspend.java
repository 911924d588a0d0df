/*
 * Coroutine step that stores a password-reset result in the view model's state flow. The new state
 * comes from Auth2NamesKt.withResetPasswordResult applied to the current state and the incoming
 * result, and the write is retried until compareAndSet succeeds.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Result;

public final class ReplaceStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel viewModel;

    public Object event;

    public ReplaceStateSuspend(AuthViewModel x0, Continuation x1) {
        super(2, x1);
        this.viewModel = x0;
    }

    @Override
    public Continuation create(Object x0, Continuation x1) {
        // The result goes into the event field, which invokeSuspend casts back to Result.
        ReplaceStateSuspend s = new ReplaceStateSuspend(viewModel, x1);
        s.event = x0;
        return s;
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        return ((ReplaceStateSuspend) create((Result) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object arg) {
        qd.j_2.H(arg);
        // The field must hold a Result; invoke already casts to Result before create, so other
        // types fail there first.
        final Result event = (Result) this.event;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object current;
        LoginViewState currentState;
        // Retries until the state is swapped atomically; only the reset-password result changes.
        do {
            // State is reread on each pass, so a concurrent write causes a retry instead of being
            // lost.
            stateFlow = this.viewModel.state;
            current = stateFlow.getValue();
            currentState = this.viewModel.getCurrentState();
        } while (!stateFlow.compareAndSet(current, Auth2NamesKt.withResetPasswordResult(currentState, event)));
        // No suspension happens, so the coroutine completes in the same call.
        return Unit.INSTANCE;
    }
}
