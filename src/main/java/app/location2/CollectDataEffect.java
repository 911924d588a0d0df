/*
 * Suspend lambda that copies each LazyPagingItems it is given into the view model's primaryItems
 * state; ViewModelActions attaches it to a search flow with onEach, so every emitted value
 * replaces the one before it.
 */
package app.location2;

import app.paging.LazyPagingItems;

public final class CollectDataEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final LocationSearchViewModel viewModel;

    public CollectDataEffect(LocationSearchViewModel locationSearchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call keeps each run's argument separate; the received value is
        // stashed in items for invokeSuspend to read.
        CollectDataEffect collectDataEffect = new CollectDataEffect(this.viewModel, continuation);
        collectDataEffect.items = obj;
        return collectDataEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast makes any argument that is not LazyPagingItems fail with ClassCastException
        // before anything is stored; the body then runs at once with no suspension point.
        CollectDataEffect collectDataEffect = (CollectDataEffect) create((LazyPagingItems) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collectDataEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        LazyPagingItems pagedItems = (LazyPagingItems) this.items;
        this.viewModel.primaryItems.setValue(pagedItems);
        return kotlin.Unit.INSTANCE;
    }
}
