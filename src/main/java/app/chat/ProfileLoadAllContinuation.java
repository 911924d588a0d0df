/*
 * Tracks a suspended DeviceDataRepository.publishDeviceState call; on resume it stores the value
 * in result and re-enters publishDeviceState with itself.
 */
package app.chat;


/** Continuation scaffold for {@link DeviceDataRepository#publishDeviceState}. */
public final class ProfileLoadAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceDataRepository repository;
    public Object result;
    /**
     * Label of the suspension point; invokeSuspend only adds the top bit to it.
     */
    public int labelState;

    public ProfileLoadAllContinuation(DeviceDataRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return repository.publishDeviceState(this);
    }
}
