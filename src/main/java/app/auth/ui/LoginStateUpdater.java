/*
 * Reacts to an AccountModel emission by calling AuthViewModel.observeAuthState again. The emitted
 * account is not kept, because create passes only the view model on. invoke casts its first
 * argument to AccountModel, runs the body at once and returns Unit.
 */
package app.auth.ui;

import app.serializers.AccountModel;

public final class LoginStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public LoginStateUpdater(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // obj is dropped here, so the body has no access to the account that triggered it.
        return new LoginStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginStateUpdater authViewModel$observeAuthState$1$1 = (LoginStateUpdater) create((AccountModel) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit authViewModel$observeAuthState$2 = kotlin.Unit.INSTANCE;
        authViewModel$observeAuthState$1$1.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // Each emission triggers a new call, so observeAuthState runs once per account value the
        // source emits.
        this.viewModel.observeAuthState();
        return kotlin.Unit.INSTANCE;
    }
}
