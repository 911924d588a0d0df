package app.location2;

import app.paging.PagedItems;

/**
 * Collector step. Each PagedItems emitted by the items flow built in ViewModelActions is pushed
 * into primaryItems.
 */
public final class CollectDataEffect extends pb.i_2 implements yb.h_2 {
    public Object items;
    public final LocationSearchViewModel viewModel;

    public CollectDataEffect(LocationSearchViewModel locationSearchViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        CollectDataEffect collectDataEffect = new CollectDataEffect(this.viewModel, continuation);
        // create stores the emitted value here, and invokeSuspend reads it back.
        collectDataEffect.items = obj;
        return collectDataEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectDataEffect collectDataEffect = (CollectDataEffect) create((PagedItems) obj, (nb.c_2) obj2);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        // Runs the body on a fresh copy without suspending, so invoke always returns the unit
        // value.
        collectDataEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        PagedItems pagedItems = (PagedItems) this.items;
        this.viewModel.primaryItems.m(pagedItems);
        return app.lazy.A_2.a;
    }
}
