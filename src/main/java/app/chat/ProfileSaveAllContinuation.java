/*
 * Tracks a suspended DeviceDataRepository.refreshToken call; on resume it records the value in
 * result and re-enters refreshToken, passing itself as the only argument.
 */
package app.chat;


/** Continuation scaffold for {@link DeviceDataRepository#refreshToken}. */
public final class ProfileSaveAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceDataRepository repository;
    public Object result;
    public int labelState;

    public ProfileSaveAllContinuation(DeviceDataRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the call as a resume rather than a first call.
        this.labelState |= Integer.MIN_VALUE;
        return repository.refreshToken(this);
    }
}
