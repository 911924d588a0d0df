/*
 * Tracks a suspended ChatRepository.sendMessage call; its string, callback and MessageBodyDto
 * fields are slots that call can fill before suspending. The value delivered on resume is kept in
 * resultValue, separate from the String field named result.
 */
package app.chat;

import chat.message.dto.MessageBodyDto;

/** Continuation for {@link ChatRepository#sendMessage}. */
public final class SessionRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatRepository repository;

    public String token;
    public String refreshToken;
    public String result;
    public String text;
    public kotlin.jvm.functions.Function1 onSuccess;
    public kotlin.jvm.functions.Function1 onFailure;
    public MessageBodyDto scope;

    public int labelState;

    public Object resultValue;
    public SessionRefreshContinuation(ChatRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // Sets the top bit so sendMessage resumes rather than starting over; for example, label 1
        // becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return repository.sendMessage(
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
