/*
 * Turns each login Result into a state change and the next login step. A RequestHolder is stored
 * in the state. If the account it carries asks for verification, the handler moves to the
 * verify-login-code page and starts the cooldown; otherwise it logs in with the email and password
 * now in the state. An ErrorEvent with HTTP status 417 takes the same verification path and stores
 * the error in the same swap; other errors go to applyResult. Each write to viewModel.state is a
 * compare-and-set retry loop.
 */
package app.auth.ui;

import app.serializers.AccountModel;
import network.HttpErrorCode;
import app.result.ErrorEvent;
import app.result.RequestHolder;
import app.result.Result;

public final class LoginAuthHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from the incoming argument and read back as a Result by invokeSuspend, so the
     * body only works on an instance made by create.
     */
    public Object result;
    public final AuthViewModel viewModel;

    public LoginAuthHandler(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call gives each emitted Result its own slot, so concurrent
        // emissions do not overwrite each other's result.
        LoginAuthHandler authViewModel$observeAuthState$7 = new LoginAuthHandler(this.viewModel, continuation);
        authViewModel$observeAuthState$7.result = obj;
        return authViewModel$observeAuthState$7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Result, or the cast throws ClassCastException. The body
        // runs to completion here, and the call always returns Unit.
        LoginAuthHandler authViewModel$observeAuthState$7 = (LoginAuthHandler) create((Result) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit authViewModel$observeAuthState$2 = kotlin.Unit.INSTANCE;
        authViewModel$observeAuthState$7.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        boolean z = result instanceof RequestHolder;
        // The same page object is used by both the verify-account branch and the 417 branch.
        VerifyLoginCodeStep verifyLoginCodeStep = VerifyLoginCodeStep.INSTANCE;
        final AuthViewModel authViewModel = this.viewModel;
        if (z) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = authViewModel.state;
            while (true) {
                Object value = mutableStateFlow.getValue();
                LoginViewState it = (LoginViewState) value;
                // Repeats the swap until no other writer changed the flow between getValue and
                // compareAndSet.
                if (mutableStateFlow.compareAndSet(value, authViewModel.getCurrentState().withLoginResult(result))) {
                    break;
                }
            }
            AccountModel accountModel = (AccountModel) ((RequestHolder) result).value;
            // A null account counts the same as one that does not need verification, and both go
            // straight to a normal login.
            if (accountModel == null || !accountModel.getShouldVerify()) {
                // Read after the swap above, so the credentials come from the state that already
                // holds this result.
                String text = authViewModel.getCurrentState().getEmail().value.getText();
                String text2 = authViewModel.getCurrentState().getPassword().value.getText();
                authViewModel.authHelper.login(text, text2);
            } else {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = authViewModel.state;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    LoginViewState it2 = (LoginViewState) value2;
                    if (mutableStateFlow2.compareAndSet(value2, authViewModel.getCurrentState().withActivePage(verifyLoginCodeStep, false))) {
                        break;
                    }
                }
                // Called only after the page swap has succeeded, so the cooldown starts once the
                // verify page is current.
                authViewModel.startCooldown();
            }
        } else if (result instanceof ErrorEvent) {
            HttpErrorCode httpErrorResponse = ((ErrorEvent) result).code;
            // A missing code counts as an ordinary error. Only exactly 417 is routed to
            // verification, so a 401, for example, goes to applyResult.
            if (httpErrorResponse == null || httpErrorResponse.status != 417) {
                authViewModel.applyResult(result);
            } else {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = authViewModel.state;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    LoginViewState it3 = (LoginViewState) value3;
                    // Switching the page and storing the error happen in one swap, so no observer
                    // sees one without the other.
                    if (mutableStateFlow3.compareAndSet(value3, authViewModel.getCurrentState().withActivePage(verifyLoginCodeStep, false).withLoginResult(result))) {
                        break;
                    }
                }
                authViewModel.startCooldown();
            }
        } else {
            // Any Result that is neither a RequestHolder nor an ErrorEvent is only stored, with no
            // page change or follow-up call.
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = authViewModel.state;
            while (true) {
                Object value4 = mutableStateFlow4.getValue();
                LoginViewState it4 = (LoginViewState) value4;
                if (mutableStateFlow4.compareAndSet(value4, authViewModel.getCurrentState().withLoginResult(result))) {
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
