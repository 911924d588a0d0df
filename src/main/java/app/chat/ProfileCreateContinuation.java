/*
 * Tracks a suspended DeviceDataRepository.fetchByKey call; flow can keep a ProfileModel across the
 * suspension, and each resume stores the value in result and calls fetchByKey again with itself.
 */
package app.chat;

import app.profile3.ProfileModel;

/** Continuation scaffold for {@link DeviceDataRepository#fetchByKey}. */
public final class ProfileCreateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceDataRepository repository;
    public ProfileModel flow;
    public Object result;
    public int labelState;

    public ProfileCreateContinuation(DeviceDataRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit and keeps the label's low bits.
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchByKey(null, this);
    }
}
