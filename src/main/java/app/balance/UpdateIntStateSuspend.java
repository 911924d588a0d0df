/*
 * Writes one fixed integer into a Compose MutableState and ends without suspending. create ignores
 * its object argument and rebuilds the block around the same state and value, so every run writes
 * the same number.
 */
package app.balance;

import androidx.compose.runtime.MutableState;

public final class UpdateIntStateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $value;
    public final int $newValue;

    public UpdateIntStateSuspend(MutableState state, int newValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value = state;
        this.$newValue = newValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateIntStateSuspend(this.$value, this.$newValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateIntStateSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // new Integer always allocates a fresh box, so newValue 7 is stored as a new Integer(7)
        // object. Readers comparing with equals see the same value either way.
        Integer integer = new Integer(this.$newValue);
        this.$value.setValue(integer);
        return kotlin.Unit.INSTANCE;
    }
}
