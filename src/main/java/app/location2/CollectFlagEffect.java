/*
 * Suspend lambda that stores each LazyPagingItems it receives into the view model's secondaryItems
 * state, so the latest value passed in replaces the previous one.
 */
package app.location2;

import app.paging.LazyPagingItems;

public final class CollectFlagEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final LocationSearchViewModel viewModel;

    public CollectFlagEffect(LocationSearchViewModel locationSearchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call keeps each run's argument separate; the received value is
        // stashed in items for invokeSuspend to read.
        CollectFlagEffect collectFlagEffect = new CollectFlagEffect(this.viewModel, continuation);
        collectFlagEffect.items = obj;
        return collectFlagEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast makes any argument that is not LazyPagingItems fail with ClassCastException
        // before anything is stored; the body then runs at once with no suspension point.
        CollectFlagEffect collectFlagEffect = (CollectFlagEffect) create((LazyPagingItems) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collectFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        LazyPagingItems pagedItems = (LazyPagingItems) this.items;
        this.viewModel.secondaryItems.setValue(pagedItems);
        return kotlin.Unit.INSTANCE;
    }
}
