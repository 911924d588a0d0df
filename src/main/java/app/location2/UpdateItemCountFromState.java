/*
 * Suspend lambda that reads the LazyPagingItems currently in itemsState and sends the view model a
 * CityItemCount equal to its item list size; the province count is left untouched.
 */
package app.location2;

import androidx.compose.runtime.MutableState;
import app.paging.LazyPagingItems;

public final class UpdateItemCountFromState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocationSearchViewModel viewModel;
    public final MutableState itemsState;

    public UpdateItemCountFromState(LocationSearchViewModel locationSearchViewModel, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
        this.itemsState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; each run gets a fresh instance over the same view model
        // and state.
        return new UpdateItemCountFromState(this.viewModel, this.itemsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and returns Unit, with no suspension point in between.
        UpdateItemCountFromState updateItemCountFromState = (UpdateItemCountFromState) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateItemCountFromState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Object value = this.itemsState.getValue();
        // The state value is read at run time, so with 5 items present the event is
        // CityItemCount(5); a null or non-paging value throws.
        this.viewModel.onEvent(new CityItemCount(((LazyPagingItems) value).items.size()));
        return kotlin.Unit.INSTANCE;
    }
}
