/*
 * Builds a storage fetch flow and hands it, with the given scope, to b0_2.s, then returns without
 * suspending. It reads the StorageHolder from ContentState.storeDetailLazy and takes the
 * repository and API service of its syncCache2. From those it builds a fresh StorageHolder and a
 * StorageFetchSuspend, and ExpiryCountdownCoroutine is attached with onEach so it sees each value
 * the flow emits.
 */
package app.balance;

import kotlinx.coroutines.flow.Flow;
import Nb.b0_2;

public final class ItemsLoadSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContentState $state;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public ItemsLoadSuspend(ContentState contentState, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = contentState;
        this.$scope = scope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ItemsLoadSuspend(this.$state, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsLoadSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ContentState contentState = this.$state;
        // Reading the lazy forces its creation on the first run. The cast throws
        // ClassCastException if injector 15 produces anything other than a StorageHolder.
        storage.holder.CacheStore store = ((storage.holder.StorageHolder) ((kotlin.Lazy) contentState.storeDetailLazy).getValue()).syncCache2;
        store.getClass();
        // Flows made with FlowKt.flow are cold, so nothing is fetched here. The fetch runs only
        // when the flow is collected.
        Flow flow = kotlinx.coroutines.flow.FlowKt.flow(new storage.StorageFetchSuspend(new storage.StorageHolder(store.getRepository(), store.getApiService()), null));
        ExpiryCountdownCoroutine expiryCountdownCoroutine = new ExpiryCountdownCoroutine(contentState, null);
        b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, expiryCountdownCoroutine), this.$scope);
        return kotlin.Unit.INSTANCE;
    }
}
