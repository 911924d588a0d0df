/*
 * Applies each incoming Result through AuthViewModel.applyResult, skipping DismissEvent so a
 * dismissal does not touch the view state. Each call to invoke builds its own instance through
 * create, stores the argument and runs the body to completion, returning Unit.
 */
package app.auth.ui;

import app.result.DismissEvent;
import app.result.Result;

public final class LoginFailureHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written only by create, then read and cast to Result in invokeSuspend.
     */
    public Object result;
    public final AuthViewModel viewModel;

    public LoginFailureHandler(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginFailureHandler authViewModel$observeAuthState$5 = new LoginFailureHandler(this.viewModel, continuation);
        authViewModel$observeAuthState$5.result = obj;
        return authViewModel$observeAuthState$5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginFailureHandler authViewModel$observeAuthState$5 = (LoginFailureHandler) create((Result) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit authViewModel$observeAuthState$2 = kotlin.Unit.INSTANCE;
        authViewModel$observeAuthState$5.invokeSuspend(authViewModel$observeAuthState$2);
        return authViewModel$observeAuthState$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        // The single filter here is the DismissEvent check; any other subtype is applied
        // unchanged.
        if (!(result instanceof DismissEvent)) {
            this.viewModel.applyResult(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
