/*
 * Handles the Result of sending a password-reset code. A RequestHolder first switches to
 * ResetPasswordEnterPassStep and clears the send-code reset result. Then, for every result, the
 * state is rebuilt with Auth2NamesKt.withCodeResponse and the send-code reset result is cleared
 * again. The two updates are separate compare-and-set loops, so the second one reads the state the
 * first has written.
 */
package app.auth.ui;

import app.result.RequestHolder;
import app.result.Result;

public final class LoginResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final AuthViewModel viewModel;

    public LoginResultHandler(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginResultHandler authViewModel$observeAuthState$4 = new LoginResultHandler(this.viewModel, continuation);
        authViewModel$observeAuthState$4.result = obj;
        return authViewModel$observeAuthState$4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResultHandler authViewModel$observeAuthState$4 = (LoginResultHandler) create((Result) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit authViewModel$observeAuthState$2 = kotlin.Unit.INSTANCE;
        authViewModel$observeAuthState$4.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        boolean z = result instanceof RequestHolder;
        AuthViewModel authViewModel = this.viewModel;
        // Results other than RequestHolder skip the page change and only go through the update
        // below.
        if (z) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = authViewModel.state;
            while (true) {
                Object value = mutableStateFlow.getValue();
                LoginViewState it = (LoginViewState) value;
                if (mutableStateFlow.compareAndSet(value, authViewModel.getCurrentState().withActivePage(ResetPasswordEnterPassStep.INSTANCE, false).withSendCodeResetPassResult(null))) {
                    break;
                }
            }
        }
        // Runs for every result, a success included, so the code response is always recorded after
        // any page change.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = authViewModel.state;
        while (true) {
            Object value2 = mutableStateFlow2.getValue();
            LoginViewState it2 = (LoginViewState) value2;
            LoginViewState currentState = authViewModel.getCurrentState();
            LoginViewState loginViewState = Auth2NamesKt.withCodeResponse(currentState, result);
            // The method returns from inside the loop once the swap succeeds; the loop has no
            // other exit.
            if (mutableStateFlow2.compareAndSet(value2, loginViewState.withSendCodeResetPassResult(null))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
