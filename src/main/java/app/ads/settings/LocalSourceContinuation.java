/*
 * Resume frame for AppLaunchRepository.getAppLaunchCount: it keeps the result and calls the method
 * again with itself.
 */
package app.ads.settings;


public final class LocalSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppLaunchRepository this$0;

    public LocalSourceContinuation(AppLaunchRepository appLaunchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appLaunchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower bits of label untouched. Repeating it
        // changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAppLaunchCount(this);
    }
}
