/*
 * Suspend lambda attached with onEach to the repository's profile source in
 * AccountStateStore.startCollecting. For each non-null ProfileModel it first logs a kind 0
 * NavigationLogMessage and then sets the store's profileStateFlow to that profile.
 */
package app.chat;

import app.profile3.ProfileModel;
import logging.Logger2;
import app.lazy.Unit;

/**
 * Logs each non-null profile state and publishes it to its flow.
 * @see AccountStateStore#profileStateFlow
 */
public final class NavigationProfileCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create on each copy; holds the emitted profile that the body reads.
     */
    public Object profileState;
    public final AccountStateStore owner;

    public NavigationProfileCollector(AccountStateStore owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        NavigationProfileCollector collector = new NavigationProfileCollector(owner, completion);
        collector.profileState = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NavigationProfileCollector collector = (NavigationProfileCollector) this.create(value, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke finishes it inline and returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qd.j_2.H(result);
        ProfileModel it = (ProfileModel) this.profileState;
        // A null emission is neither logged nor published, so the flow keeps its last profile.
        if (it != null) {
            Logger2.log(null, null, new NavigationLogMessage(it, 0), 3);
            kotlinx.coroutines.flow.MutableStateFlow flow = owner.profileStateFlow;
            Object expected;
            // compareAndSet is retried with a fresh read until it succeeds, so the write lands
            // even if another writer changed the value in between.
            do {
                expected = flow.getValue();
            } while (!flow.compareAndSet(expected, it));
        }
        return Unit.INSTANCE;
    }
}
