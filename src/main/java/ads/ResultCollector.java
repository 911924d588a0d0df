/*
 * Coroutine body that builds a flow from a SlotRefreshBlock over the repository's quaternary slot
 * and attaches a StateUpdater to each emission. It then hands the flow to Nb.b0_2.s with the
 * captured scope. The StateUpdater shares this object's state, scope and view model. Each
 * refreshed Result therefore lands in the same state and can schedule an interstitial refresh on
 * the same scope.
 */
package ads;

import androidx.compose.runtime.MutableState;
import app.holders.Slot;
import app.holders.SlotRefreshBlock;

public final class ResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResultCollector(this.state, this.scope, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResultCollector collector = (ResultCollector) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        AdBannerView viewModel = this.viewModel;
        Slot refresh = viewModel.repository().quaternary;
        // getClass() throws NullPointerException for a null quaternary slot.
        refresh.getClass();
        SlotRefreshBlock refreshBlock = new SlotRefreshBlock(refresh, null);
        kotlinx.coroutines.flow.Flow query = kotlinx.coroutines.flow.FlowKt.flow(refreshBlock);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // The updater gets a null continuation here. When onEach invokes it, its invoke calls
        // create with the continuation it receives.
        StateUpdater updater = new StateUpdater(this.state, scope, null, viewModel);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(query, updater), scope);
        return kotlin.Unit.INSTANCE;
    }

    public ResultCollector(MutableState state, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
    }
}
