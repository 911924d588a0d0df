/*
 * Tracks a suspended DeviceDataRepository.updateCountry call, and flow can keep a CountryModel
 * across the suspension. Unlike the other repository continuations, it resumes through a static
 * updateCountry that takes the repository as its first argument.
 */
package app.chat;

import app.country.CountryModel;

/** Continuation scaffold for {@link DeviceDataRepository#updateCountry}. */
public final class ProfileSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceDataRepository repository;
    public CountryModel flow;
    public Object result;
    public int labelState;

    public ProfileSettingsContinuation(DeviceDataRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return DeviceDataRepository.updateCountry(repository, null, this);
    }
}
