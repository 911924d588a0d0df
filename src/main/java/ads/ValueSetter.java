/*
 * Suspending per-item action that writes each emitted Result into the captured MutableState and
 * does nothing else. create attaches the item to a new instance through L$0, and invokeSuspend
 * reads it from there.
 */
package ads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Result;

public final class ValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateHolder;
    /**
     * Null until create stores the emitted item.
     */
    public Object L$0;

    public ValueSetter(MutableState $stateHolder, Continuation $completion) {
        super(2, $completion);
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        ValueSetter setter = new ValueSetter(this.$stateHolder, completion);
        // invokeSuspend only receives the resume value, so the item must be held on the instance.
        setter.L$0 = value;
        return setter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast requires p1 to be a Result. The new instance runs once and Unit is returned.
        ValueSetter setter = (ValueSetter) create((Result) p1, (Continuation) p2);
        setter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        Result update = (Result) this.L$0;
        // Any Result, including a RequestHolder with a null value, simply replaces the held value.
        $stateHolder.setValue(update);
        return Unit.INSTANCE;
    }
}
