package app.location2;

public final class InitItemsEffect extends pb.i_2 implements yb.h_2 {
    public final LocationSearchViewModel viewModel;

    public InitItemsEffect(LocationSearchViewModel locationSearchViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        // The launch argument is ignored because the effect needs nothing from it.
        return new InitItemsEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitItemsEffect initItemsEffect = (InitItemsEffect) create((Kb.F_2) obj, (nb.c_2) obj2);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        initItemsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        LocationSearchViewModel locationSearchViewModel = this.viewModel;
        // Resets both counts to zero, province first and then city.
        locationSearchViewModel.onEvent(new ProvinceItemCount(0));
        locationSearchViewModel.onEvent(new CityItemCount(0));
        // The body never suspends, so invoke returns the unit value directly.
        return app.lazy.A_2.a;
    }
}
