package app.location2;

import app.paging.PagedItems;

/**
 * Collector step. Each emitted PagedItems is pushed into secondaryItems.
 */
public final class CollectFlagEffect extends pb.i_2 implements yb.h_2 {
    public Object items;
    public final LocationSearchViewModel viewModel;

    public CollectFlagEffect(LocationSearchViewModel locationSearchViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        CollectFlagEffect collectFlagEffect = new CollectFlagEffect(this.viewModel, continuation);
        // The emitted value is stored per copy, so concurrent emissions never share one items
        // field.
        collectFlagEffect.items = obj;
        return collectFlagEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectFlagEffect collectFlagEffect = (CollectFlagEffect) create((PagedItems) obj, (nb.c_2) obj2);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        // The body never suspends, so the result is always the unit value.
        collectFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        PagedItems pagedItems = (PagedItems) this.items;
        this.viewModel.secondaryItems.m(pagedItems);
        return app.lazy.A_2.a;
    }
}
