package ads;

import androidx.compose.runtime.MutableState;
import app.holders.Slot;
import app.holders.SlotRefreshBlock;

/**
 * Collects the refresh slot's flow in scope. Each emission goes to a StateUpdater with the same
 * state, scope and view model, so an empty RequestHolder schedules an interstitial refresh.
 */
public final class ResultCollector extends pb.i_2 implements yb.h_2 {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final Kb.F_2 scope;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new ResultCollector(this.state, this.scope, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResultCollector collector = (ResultCollector) create((Kb.F_2) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        AdBannerView viewModel = this.viewModel;
        Slot refresh = viewModel.getPageCache().refreshSlot;
        // Throws NullPointerException here when refreshSlot is null, before the flow is built.
        refresh.getClass();
        SlotRefreshBlock refreshBlock = new SlotRefreshBlock(refresh, null);
        Nb.W_2 query = new Nb.W_2(refreshBlock);
        Kb.F_2 scope = this.scope;
        StateUpdater updater = new StateUpdater(this.state, scope, null, viewModel);
        Nb.b0_2.s(new Nb.r_2(query, updater, 3), scope);
        return app.lazy.A_2.a;
    }

    public ResultCollector(MutableState state, Kb.F_2 scope, nb.c_2 continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
    }
}
