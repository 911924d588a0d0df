package app.balance;

import Nb.W_2;
import Nb.b0_2;

/**
 * Two-argument suspend block started by StartLoadingJobsSuspend. It reads the detail store once
 * and ties that store's flow to the expiry countdown in the given scope.
 */
public final class ItemsLoadSuspend extends pb.i_2 implements yb.h_2 {
    public final ContentState $state;
    public final Kb.F_2 $scope;

    public ItemsLoadSuspend(ContentState contentState, Kb.F_2 scope, nb.c_2 continuation) {
        super(2, continuation);
        this.$state = contentState;
        this.$scope = scope;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new ItemsLoadSuspend(this.$state, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsLoadSuspend) create((Kb.F_2) obj, (nb.c_2) obj2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 aVar = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ContentState contentState = this.$state;
        // The store is resolved through the lazy here, so it is first built when this block runs,
        // not when ContentState is constructed.
        bf.b_2 store = ((bf.a_2) ((jb.h_2) contentState.storeDetailLazy).getValue()).c;
        store.getClass();
        W_2 flow = new W_2(new bf.d_2(store, null));
        ExpiryCountdownCoroutine expiryCountdownCoroutine = new ExpiryCountdownCoroutine(contentState, null);
        // The combined flow is handed to this.$scope, so its collection is bound to that scope
        // rather than to this block, which returns at once.
        b0_2.s(new Nb.r_2(flow, expiryCountdownCoroutine, 3), this.$scope);
        return app.lazy.A_2.a;
    }
}
