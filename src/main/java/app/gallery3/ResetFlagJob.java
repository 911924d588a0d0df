package app.gallery3;

import androidx.compose.runtime.MutableState;

/**
 * Sets flag to false at once, then hands a SetFlagAfterDelay job for the same flag to scope.
 */
public final class ResetFlagJob extends pb.i_2 implements yb.h_2 {
    public final MutableState flag;
    public final Kb.F_2 scope;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new ResetFlagJob(this.flag, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetFlagJob resetFlagJob = (ResetFlagJob) create((Kb.F_2) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        resetFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Boolean falseValue = Boolean.FALSE;
        // Cleared before the follow-up job is handed over, so that job starts with flag false.
        this.flag.setValue(falseValue);
        Kb.I_2.B(this.scope, null, null, new SetFlagAfterDelay(this.flag, null), 3);
        return app.lazy.A_2.a;
    }

    public ResetFlagJob(MutableState flag, Kb.F_2 scope, nb.c_2 continuation) {
        super(2, continuation);
        this.flag = flag;
        this.scope = scope;
    }
}
