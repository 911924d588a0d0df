/*
 * Tracks a suspended DeviceDataRepository.fetchFlag call; flow can keep a ProfileDto across the
 * suspension, and each resume saves the value in result before re-entering fetchFlag with itself.
 */
package app.chat;

import profile.dto.ProfileDto;

/** Continuation scaffold for {@link DeviceDataRepository#fetchFlag}. */
public final class ProfileSwitchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceDataRepository repository;
    public ProfileDto flow;
    public Object result;
    public int labelState;

    public ProfileSwitchContinuation2(DeviceDataRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the re-entry as a resume.
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchFlag(null, this);
    }
}
