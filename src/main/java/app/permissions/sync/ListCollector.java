/*
 * Puts each List it receives into the ActivityListViewModel's state as the new item list. invoke
 * builds a new collector through create, which stores the list in L$0, and runs invokeSuspend at
 * once without suspending. The update reads the current LazyPagingItems from start(), copies it
 * with the new list and publishes the copy.
 */
package app.permissions.sync;

import app.activity.ActivityListViewModel;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.paging.LazyPagingItems;
import app.paging.SyncController;
import java.util.List;

public final class ListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityListViewModel $state;
    public Object L$0;

    public ListCollector(ActivityListViewModel activityListViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$state = activityListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListCollector listCollector = new ListCollector(this.$state, continuation2);
        listCollector.L$0 = obj;
        return listCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a List or null, or the cast throws ClassCastException.
        ListCollector listCollector = (ListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The view model is used here as a SyncController, so start and publish come from that
        // type.
        SyncController stateViewModel = this.$state;
        // Replaces the item list of the current state; the remaining fields keep their values.
        LazyPagingItems current = (LazyPagingItems) stateViewModel.start().getValue();
        // The scope, the total count, both load states and both placeholder counts come from
        // current. For example, a state with 40 total items keeps 40 even when the new list holds
        // 20.
        stateViewModel.publish(current.copy(current.getScope(), list, current.getTotalItems(), current.appendLoadState, current.prependLoadState, current.getPlaceHoldersBefore(), current.getPlaceHoldersAfter()));
        return Unit.INSTANCE;
    }
}
