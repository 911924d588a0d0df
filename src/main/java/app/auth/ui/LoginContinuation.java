/*
 * Resume frame for AuthViewModel.requestCode. On resume it saves the value, marks label with the
 * sign bit and re-enters requestCode with a null first argument and itself.
 */
package app.auth.ui;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public LoginContinuation(AuthViewModel authViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestCode(null, this);
    }
}
