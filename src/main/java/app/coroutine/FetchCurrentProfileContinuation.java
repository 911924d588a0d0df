/*
 * Continuation for ApiService.fetchCurrentProfile: result holds the value it is resumed with,
 * label holds its progress, and invokeSuspend calls fetchCurrentProfile again with this
 * continuation as its sole argument.
 */
package app.coroutine;

public final class FetchCurrentProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ApiService owner;

    public FetchCurrentProfileContinuation(ApiService owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCurrentProfile(this);
    }
}
