package app.location2;

import androidx.compose.runtime.MutableState;
import app.paging.PagedItems;

public final class UpdateItemCountEffect extends pb.i_2 implements yb.h_2 {
    public final LocationSearchViewModel viewModel;
    public final MutableState itemsState;

    public UpdateItemCountEffect(LocationSearchViewModel locationSearchViewModel, MutableState mutableState, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
        this.itemsState = mutableState;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new UpdateItemCountEffect(this.viewModel, this.itemsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateItemCountEffect updateItemCountEffect = (UpdateItemCountEffect) create((Kb.F_2) obj, (nb.c_2) obj2);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        updateItemCountEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        LocationSearchViewModel locationSearchViewModel = this.viewModel;
        // The city count is cleared first, and then the province count is set from the items in
        // itemsState. For example, 12 items gives ProvinceItemCount(12).
        locationSearchViewModel.onEvent(new CityItemCount(0));
        // itemsState must hold a non-null PagedItems. The size is read once when the effect runs
        // and is not tracked afterwards.
        locationSearchViewModel.onEvent(new ProvinceItemCount(((PagedItems) this.itemsState.getValue()).items.size()));
        return app.lazy.A_2.a;
    }
}
