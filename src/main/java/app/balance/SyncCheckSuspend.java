package app.balance;

/**
 * Suspend block whose String argument is accepted but never read.
 */
public final class SyncCheckSuspend extends pb.i_2 implements yb.h_2 {
    public final BalanceWidget $this_DateTimePickerContent;

    public SyncCheckSuspend(BalanceWidget balanceWidget, nb.c_2 continuation) {
        super(2, continuation);
        this.$this_DateTimePickerContent = balanceWidget;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new SyncCheckSuspend(this.$this_DateTimePickerContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCheckSuspend) create((String) obj, (nb.c_2) obj2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 aVar = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        BalanceWidget widget = this.$this_DateTimePickerContent;
        // Work happens only when c() on the resolved widget returns false; otherwise the block
        // ends at once.
        if (!((hg.w_2) ((jb.h_2) widget.widget$delegate).getValue()).c()) {
            ((L8.a_2) ((jb.h_2) widget.callbackRef).getValue()).getClass();
            Rb.e_2 dispatcher = Kb.T_2.a;
            // Runs PendingValueFlush for this widget through qd.j_2.r, passing Pb.m_2.a.
            qd.j_2.r(Pb.m_2.a, new PendingValueFlush(widget, null));
        }
        return app.lazy.A_2.a;
    }
}
