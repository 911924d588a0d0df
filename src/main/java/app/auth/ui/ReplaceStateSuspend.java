package app.auth.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Result;

/**
 * Coroutine step that stores an incoming Result in the view state. create keeps the result in
 * event so that invokeSuspend can read it.
 */
public final class ReplaceStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel viewModel;

    public Object event;

    public ReplaceStateSuspend(AuthViewModel x0, Continuation x1) {
        super(2, x1);
        this.viewModel = x0;
    }

    @Override
    public Continuation create(Object x0, Continuation x1) {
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
        final Result event = (Result) this.event;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object current;
        LoginViewState currentState;
        // Retries until the state is swapped atomically; the mask keeps every other field unchanged.
        do {
            // 491519 is 524287, with all 19 mask bits set, minus 32768, so only the event argument
            // replaces a field. State is reread on each pass, so a concurrent write causes a retry
            // instead of being lost.
            stateFlow = this.viewModel.state;
            current = stateFlow.getValue();
            currentState = this.viewModel.getCurrentState();
        } while (!stateFlow.l(current, LoginViewState.copy$default(currentState, null, false, null, null, 0, null, null,
                null, null, null, null, null, null, null, event, false, false, null, 491519)));
        return Unit.INSTANCE;
    }
}
