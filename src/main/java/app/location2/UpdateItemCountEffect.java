/*
 * Suspend lambda that clears the city count and then reports the province count as the size of the
 * paging items held in itemsState, both as events sent to the view model.
 */
package app.location2;

import androidx.compose.runtime.MutableState;
import app.paging.LazyPagingItems;

public final class UpdateItemCountEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocationSearchViewModel viewModel;
    public final MutableState itemsState;

    public UpdateItemCountEffect(LocationSearchViewModel locationSearchViewModel, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
        this.itemsState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance bound to the same view model and state; the scope argument
        // is dropped.
        return new UpdateItemCountEffect(this.viewModel, this.itemsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateItemCountEffect updateItemCountEffect = (UpdateItemCountEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateItemCountEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        LocationSearchViewModel locationSearchViewModel = this.viewModel;
        // City is reset to 0 before the province event goes out.
        locationSearchViewModel.onEvent(new CityItemCount(0));
        // itemsState must hold a non-null LazyPagingItems; with 12 entries in its items list this
        // sends ProvinceItemCount(12).
        locationSearchViewModel.onEvent(new ProvinceItemCount(((LazyPagingItems) this.itemsState.getValue()).items.size()));
        return kotlin.Unit.INSTANCE;
    }
}
