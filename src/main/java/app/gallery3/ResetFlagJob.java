/*
 * Coroutine body that sets a shared boolean state to false. It then hands a SetFlagAfterDelay,
 * bound to the same state, to Kb.I_2.B together with the captured scope.
 */
package app.gallery3;

import androidx.compose.runtime.MutableState;

public final class ResetFlagJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState flag;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagJob(this.flag, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetFlagJob resetFlagJob = (ResetFlagJob) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Boolean falseValue = Boolean.FALSE;
        // The flag is set to false before the follow-up is created, so it already reads false when
        // SetFlagAfterDelay is handed on.
        this.flag.setValue(falseValue);
        Kb.I_2.B(this.scope, null, null, new SetFlagAfterDelay(this.flag, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    public ResetFlagJob(MutableState flag, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.scope = scope;
    }
}
