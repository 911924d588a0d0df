/*
 * Tracks a suspended ChatRepository.sendSticker call and has fields for the strings, callback,
 * timestamp and objects that call can keep across suspensions. Each resume stores the value in
 * result and re-enters sendSticker with itself.
 */
package app.chat;


/** Continuation for {@link ChatRepository#sendSticker}. */
public final class AccountSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatRepository repository;

    public String token;
    public String accountId;
    public kotlin.jvm.functions.Function1 onComplete;
    public Object cursor;
    public Object response;
    public Object request;
    public Object payload;
    public Object metadata;
    public long timestamp;

    public int labelState;

    public Object result;
    public AccountSyncContinuation(ChatRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // With the top bit set, sendSticker can tell this resume from a first call; for example,
        // label 2 becomes 0x80000002.
        this.labelState |= Integer.MIN_VALUE;
        return repository.sendSticker(
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                this);
    }
}
