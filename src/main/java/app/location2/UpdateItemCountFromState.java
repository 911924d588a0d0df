package app.location2;

import androidx.compose.runtime.MutableState;
import app.paging.PagedItems;

public final class UpdateItemCountFromState extends pb.i_2 implements yb.h_2 {
    public final LocationSearchViewModel viewModel;
    public final MutableState itemsState;

    public UpdateItemCountFromState(LocationSearchViewModel locationSearchViewModel, MutableState mutableState, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
        this.itemsState = mutableState;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new UpdateItemCountFromState(this.viewModel, this.itemsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateItemCountFromState updateItemCountFromState = (UpdateItemCountFromState) create((Kb.F_2) obj, (nb.c_2) obj2);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        updateItemCountFromState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // Read once when the effect runs, so a later change needs a new run to be counted.
        Object value = this.itemsState.getValue();
        // Only the city count changes, and the province count keeps its last value. The value must
        // be a non-null PagedItems.
        this.viewModel.onEvent(new CityItemCount(((PagedItems) value).items.size()));
        return app.lazy.A_2.a;
    }
}
