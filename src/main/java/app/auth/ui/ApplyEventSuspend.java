/*
 * Coroutine step that records the result of a password-reset send-code request in the view model's
 * state flow. A RequestHolder result first starts the cooldown and moves the active page to the
 * enter-code step. Every result is then stored in the state, so a non-RequestHolder result changes
 * only the stored result. Each write retries compareAndSet on the shared MutableStateFlow until it
 * succeeds.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.RequestHolder;
import app.result.Result;

public final class ApplyEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel viewModel;

    public Object event;

    public ApplyEventSuspend(AuthViewModel x0, Continuation x1) {
        super(2, x1);
        this.viewModel = x0;
    }

    @Override
    public Continuation create(Object x0, Continuation x1) {
        // The incoming result is kept in the event field of the new instance, because
        // invokeSuspend reads it from there rather than from a parameter.
        ApplyEventSuspend s = new ApplyEventSuspend(viewModel, x1);
        s.event = x0;
        return s;
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        return ((ApplyEventSuspend) create((Result) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object arg) {
        qd.j_2.H(arg);
        final Result result = (Result) this.event;
        // Only a RequestHolder starts the cooldown and switches the page; any other Result skips
        // to the store below.
        if (result instanceof RequestHolder) {
            this.viewModel.startCooldown();
            final AuthViewModel authViewModel = this.viewModel;
            Object current2;
            kotlinx.coroutines.flow.MutableStateFlow monitor;
            do {
                monitor = authViewModel.state;
                current2 = monitor.getValue();
            } while (!monitor.compareAndSet(current2, authViewModel.getCurrentState().withActivePage(ResetPasswordEnterCodeStep.INSTANCE, false)));
        }
        // Runs for every result after any page switch above, so the page change is written before
        // the result is.
        final AuthViewModel authViewModel2 = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow current;
        Object obj;
        do {
            current = authViewModel2.state;
            obj = current.getValue();
        } while (!current.compareAndSet(obj, authViewModel2.getCurrentState().withSendCodeResetPassResult(result)));
        // There is no suspension point, so the step finishes in one pass and never returns a
        // suspended marker.
        return Unit.INSTANCE;
    }
}
