package app.balance;

import androidx.compose.runtime.MutableState;

/**
 * Suspend block that writes one int into a state holder. It never suspends, so it finishes on its
 * first step.
 */
public final class UpdateIntStateSuspend extends pb.i_2 implements yb.h_2 {
    public final MutableState $value;
    public final int $newValue;

    public UpdateIntStateSuspend(MutableState state, int newValue, nb.c_2 continuation) {
        super(2, continuation);
        this.$value = state;
        this.$newValue = newValue;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new UpdateIntStateSuspend(this.$value, this.$newValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateIntStateSuspend) create((Kb.F_2) obj, (nb.c_2) obj2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 aVar = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // The value is the one captured at construction, not one read at run time.
        Integer integer = new Integer(this.$newValue);
        this.$value.setValue(integer);
        return app.lazy.A_2.a;
    }
}
