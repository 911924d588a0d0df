/*
 * Records each Result in AuthViewModel's shared state as the rules result through withRulesResult.
 * Before the update, the result is wrapped in an EventToStringFunction with kind 19 and passed to
 * G9.b_2.b together with two nulls and 3. The state is then replaced in a compare-and-set retry
 * loop. invoke builds a new instance through create, so each emission carries its own result.
 */
package app.auth.ui;

import activity.state.EventToStringFunction;
import app.result.Result;

public final class LoginStateSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final AuthViewModel viewModel;

    public LoginStateSetter(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginStateSetter authViewModel$observeAuthState$3 = new LoginStateSetter(this.viewModel, continuation);
        authViewModel$observeAuthState$3.result = obj;
        return authViewModel$observeAuthState$3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginStateSetter authViewModel$observeAuthState$3 = (LoginStateSetter) create((Result) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit authViewModel$observeAuthState$2 = kotlin.Unit.INSTANCE;
        authViewModel$observeAuthState$3.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        // This sits ahead of the retry loop, so it happens once per emission even if the swap has
        // to be tried again.
        G9.b_2.b(null, null, new EventToStringFunction(result, 19), 3);
        AuthViewModel authViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = authViewModel.state;
        // Loops until compareAndSet returns true for the value read on that pass. The new state comes from
        // getCurrentState(), so value serves only as the expected one.
        while (true) {
            Object value = mutableStateFlow.getValue();
            LoginViewState it = (LoginViewState) value;
            // Only the rules result changes; the other fields are taken from getCurrentState() as
            // they stand.
            if (mutableStateFlow.compareAndSet(value, authViewModel.getCurrentState().withRulesResult(result))) {
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
