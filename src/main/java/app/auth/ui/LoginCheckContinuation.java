/*
 * Resume frame for AuthViewModel.checkIntegrityState. On resume it saves the value, sets the sign
 * bit of label and calls that method again with itself, so the method continues instead of
 * restarting.
 */
package app.auth.ui;

public final class LoginCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public LoginCheckContinuation(AuthViewModel authViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkIntegrityState(this);
    }
}
