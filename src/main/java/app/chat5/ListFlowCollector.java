/*
 * A suspend lambda that takes an emitted list and publishes it into the paging state of the owning
 * MessageSyncWorker. Each call to invoke builds a fresh copy bound to that list and runs its body
 * at once. The body reads the controller's current LazyPagingItems and publishes a copy that
 * carries the new list.
 */
package app.chat5;

import app.activity.MessageSyncWorker;
import app.paging.LazyPagingItems;
import app.paging.SyncController;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncWorker owner;
    public Object items;

    public ListFlowCollector(final MessageSyncWorker messageSyncWorker, final Continuation continuation) {
        super(2, continuation);
        this.owner = messageSyncWorker;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // A new instance is made for each list, so the lambda that creates it never has its own
        // items changed.
        final ListFlowCollector collector = new ListFlowCollector(owner, continuation);
        collector.items = o;
        return collector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ListFlowCollector collector = (ListFlowCollector) this.create((List) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        // The body returns Unit without suspending, so its result is ignored and invoke returns
        // Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(o);
        final List list = (List) items;
        final SyncController controller = owner;
        // The state is read just before publishing, so the copy starts from its latest value
        // rather than an earlier one.
        LazyPagingItems pagingItems = (LazyPagingItems) controller.start().getValue();
        controller.publish(LazyPagingItems.copy(pagingItems, list, null, null, 0, 0, 125));
        return Unit.INSTANCE;
    }
}
