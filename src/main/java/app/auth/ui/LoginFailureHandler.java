package app.auth.ui;

import app.result.DismissEvent;
import app.result.Result;

/**
 * A DismissEvent result is dropped. Every other result goes to AuthViewModel.applyResult.
 */
public final class LoginFailureHandler extends pb.i_2 implements yb.h_2 {
    public Object result;
    public final AuthViewModel viewModel;

    public LoginFailureHandler(AuthViewModel authViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        LoginFailureHandler authViewModel$observeAuthState$5 = new LoginFailureHandler(this.viewModel, continuation);
        authViewModel$observeAuthState$5.result = obj;
        return authViewModel$observeAuthState$5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginFailureHandler authViewModel$observeAuthState$5 = (LoginFailureHandler) create((Result) obj, (nb.c_2) obj2);
        app.lazy.A_2 authViewModel$observeAuthState$2 = app.lazy.A_2.a;
        authViewModel$observeAuthState$5.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        if (!(result instanceof DismissEvent)) {
            AuthViewModel.applyResult(this.viewModel, result);
        }
        return app.lazy.A_2.a;
    }
}
