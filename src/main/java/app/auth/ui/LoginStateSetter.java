package app.auth.ui;

import activity.state.EventToStringFunction;
import app.result.Result;

/**
 * Copies each emitted Result into the auth state flow.
 */
public final class LoginStateSetter extends pb.i_2 implements yb.h_2 {
    public Object result;
    public final AuthViewModel viewModel;

    public LoginStateSetter(AuthViewModel authViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        LoginStateSetter authViewModel$observeAuthState$3 = new LoginStateSetter(this.viewModel, continuation);
        authViewModel$observeAuthState$3.result = obj;
        return authViewModel$observeAuthState$3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginStateSetter authViewModel$observeAuthState$3 = (LoginStateSetter) create((Result) obj, (nb.c_2) obj2);
        app.lazy.A_2 authViewModel$observeAuthState$2 = app.lazy.A_2.a;
        authViewModel$observeAuthState$3.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        G9.b_2.b(null, null, new EventToStringFunction(result, 19), 3);
        AuthViewModel authViewModel = this.viewModel;
        Nb.o0_2 mutableStateFlow = authViewModel.state;
        // Loops until l returns true for the value read on that pass. The new state comes from
        // getCurrentState(), so value serves only as the expected one.
        while (true) {
            Object value = mutableStateFlow.getValue();
            LoginViewState it = (LoginViewState) value;
            if (mutableStateFlow.l(value, LoginViewState.copy(authViewModel.getCurrentState(), null, false, null, null, 0, null, null, null, null, null, result, null, null, null, null, false, false, null, 522239))) {
                break;
            }
        }
        return app.lazy.A_2.a;
    }
}
