package ads;

import androidx.compose.runtime.MutableState;
import app.holders.Slot;
import app.holders.SlotFetchBlock;

/**
 * Coroutine body that collects the load slot's fetch flow in scope and writes each emitted value
 * into state through a ValueSetter.
 */
public final class LoadStateCollector extends pb.i_2 implements yb.h_2 {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final Kb.F_2 scope;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new LoadStateCollector(this.state, this.scope, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoadStateCollector collector = (LoadStateCollector) create((Kb.F_2) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Slot slot = this.viewModel.getPageCache().loadSlot;
        // Throws NullPointerException here when the page cache has no load slot, before any flow
        // is built.
        slot.getClass();
        SlotFetchBlock slotBlock = new SlotFetchBlock(slot, null);
        Nb.W_2 query = new Nb.W_2(slotBlock);
        ValueSetter setter = new ValueSetter(this.state, null);
        Nb.b0_2.s(new Nb.r_2(query, setter, 3), this.scope);
        return app.lazy.A_2.a;
    }

    public LoadStateCollector(MutableState state, Kb.F_2 scope, nb.c_2 continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
    }
}
