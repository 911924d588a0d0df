/*
 * Continuation for ApiService.uploadMultipart: result keeps the value it is resumed with, label
 * holds its progress, and invokeSuspend calls uploadMultipart again with null for all six of its
 * arguments and this continuation.
 */
package app.coroutine;

public final class UploadMultipartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ApiService owner;

    public UploadMultipartContinuation(ApiService owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadMultipart(null, null, null, null, null, null, this);
    }
}
