/*
 * Coroutine step that applies a login verification result to the view model's state flow. For a
 * RequestHolder result it first saves the email and password text through authHelper. It then
 * stores the result as the verify result and clears the send-code login result, retrying
 * compareAndSet until the write succeeds.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.RequestHolder;
import app.result.Result;

public final class HandleEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel viewModel;

    public Object event;

    public HandleEventSuspend(AuthViewModel x0, Continuation x1) {
        super(2, x1);
        this.viewModel = x0;
    }

    @Override
    public Continuation create(Object x0, Continuation x1) {
        // The result is kept in the event field because invokeSuspend reads it from there.
        HandleEventSuspend s = new HandleEventSuspend(viewModel, x1);
        s.event = x0;
        return s;
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        return ((HandleEventSuspend) create((Result) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object arg) {
        qd.j_2.H(arg);
        final Result result = (Result) this.event;
        if (result instanceof RequestHolder) {
            // Credentials are saved before the state write, using the email and password text from
            // the current state.
            viewModel.authHelper.saveCredentials(viewModel.getCurrentState().getEmail().value.getText(), viewModel.getCurrentState().getPassword().value.getText());
        }
        final AuthViewModel authViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow o;
        Object current;
        // Both changes are chained onto one new state, so the verify result and the null send-code
        // login result appear together in a single write.
        do {
            o = authViewModel.state;
            current = o.getValue();
        } while (!o.compareAndSet(current, authViewModel.getCurrentState().withVerifyResult(result).withSendCodeLoginResult(null)));
        return Unit.INSTANCE;
    }
}
