/*
 * Tracks a suspended ItemRepository.fetchInfo call; each resume saves the delivered value and
 * re-enters fetchInfo with itself as the only argument.
 */
package app.chat;


/** Continuation scaffold for {@link ItemRepository#fetchInfo}. */
public final class VoiceRoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ItemRepository repository;
    public Object result;
    /**
     * Suspension label; invokeSuspend changes only its top bit.
     */
    public int labelState;

    public VoiceRoomContinuation(ItemRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchInfo(this);
    }
}
