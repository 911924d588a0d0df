/*
 * Tracks a suspended JsonStateUpdater.emit call in the same way as TokenRefreshContinuation; on
 * resume it saves the value and re-enters emit with itself.
 */
package app.chat;


/** kotlin.coroutines.Continuation for {@link JsonStateUpdater#update}. */
public final class TokenRevokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final JsonStateUpdater updater;

    public int labelState;

    public Object result;
    /**
     * Accepts any kotlin.coroutines.Continuation as completion, not only a kotlin.coroutines.jvm.internal.ContinuationImpl.
     */
    public TokenRevokeContinuation(JsonStateUpdater updater, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // For example, label 1 becomes 0x80000001, so emit resumes rather than starting over.
        this.labelState |= Integer.MIN_VALUE;
        return updater.emit(
                null,
                this);
    }
}
