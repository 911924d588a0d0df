/*
 * One-shot coroutine body that writes a fixed integer into a MutableState and completes without
 * suspending. create ignores its first argument and copies state and value into a fresh instance,
 * and invoke runs that copy at once, so every launch performs the same single write.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class SetStateValueEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;
    public final int value;

    public SetStateValueEffect(MutableState composeStateFactory, int value, Continuation continuation) {
        super(2, continuation);
        this.state = composeStateFactory;
        this.value = value;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SetStateValueEffect(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object o) {
        final SetStateValueEffect setStateValueEffect = (SetStateValueEffect)this.create(p1, (Continuation)o);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result is discarded; it is always kotlin.Unit because the body never suspends.
        setStateValueEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Boxes the int, so readers of the state receive an Integer.
        this.state.setValue(new Integer(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
