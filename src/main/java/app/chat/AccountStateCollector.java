/*
 * Suspend lambda used as the onEach action on the repository's account source in
 * AccountStateStore.startCollecting. For each emitted value, create makes a fresh copy holding
 * that value, and the body writes a non-null AccountModel into the store's accountStateFlow.
 */
package app.chat;

import app.serializers.AccountModel;
import app.lazy.Unit;

/**
 * Publishes each non-null account state to its flow.
 * @see AccountStateStore#accountStateFlow
 */
public final class AccountStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Emitted value, set by create on the copy and cast to AccountModel when the body runs.
     */
    public Object state;
    public final AccountStateStore owner;

    public AccountStateCollector(AccountStateStore owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        AccountStateCollector collector = new AccountStateCollector(owner, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AccountStateCollector collector = (AccountStateCollector) this.create(value, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the copy; the body has no suspension point, so Unit is returned
        // directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qd.j_2.H(result);
        AccountModel it = (AccountModel) this.state;
        // A null emission is dropped, so the flow keeps its last account.
        if (it != null) {
            kotlinx.coroutines.flow.MutableStateFlow flow = owner.accountStateFlow;
            Object expected;
            // compareAndSet is retried with a fresh read until it wins, so the new account lands
            // even if another writer changed the value in between.
            do {
                expected = flow.getValue();
            } while (!flow.compareAndSet(expected, it));
        }
        return Unit.INSTANCE;
    }
}
