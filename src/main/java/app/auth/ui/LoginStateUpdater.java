package app.auth.ui;

import app.serializers.AccountModel;

/**
 * Each AccountModel emission reruns observeAuthState, and the emitted account itself is never
 * read.
 */
public final class LoginStateUpdater extends pb.i_2 implements yb.h_2 {
    public final AuthViewModel viewModel;

    public LoginStateUpdater(AuthViewModel authViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        // obj is dropped here, so invokeSuspend has no access to the emitted value.
        return new LoginStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginStateUpdater authViewModel$observeAuthState$1$1 = (LoginStateUpdater) create((AccountModel) obj, (nb.c_2) obj2);
        app.lazy.A_2 authViewModel$observeAuthState$2 = app.lazy.A_2.a;
        authViewModel$observeAuthState$1$1.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        this.viewModel.observeAuthState();
        return app.lazy.A_2.a;
    }
}
