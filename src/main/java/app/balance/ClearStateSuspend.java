package app.balance;

/**
 * Resets the load failure to null, the same value the ContentState constructor starts it with.
 */
public final class ClearStateSuspend extends pb.i_2 implements yb.h_2 {
    public final ContentState $holder;

    public ClearStateSuspend(ContentState contentState, nb.c_2 continuation) {
        super(2, continuation);
        this.$holder = contentState;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new ClearStateSuspend(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateSuspend) create((Kb.F_2) obj, (nb.c_2) obj2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 aVar = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // Only the failure is cleared; refreshing, wizard and blocked state stay as they are.
        this.$holder.loadFailedState.setValue(null);
        return app.lazy.A_2.a;
    }
}
