/*
 * Coroutine body that connects the repository's quinary Slot to a Compose state holder. It wraps
 * the slot in a SlotFetchBlock, builds a flow and attaches a StateSetter with onEach. It then
 * passes the result and the captured scope to Nb.b0_2.s. Unlike the senary and septenary jobs, its
 * per-item action only writes each Result and schedules nothing.
 */
package ads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.holders.Slot;
import app.holders.SlotFetchBlock;

public final class LoadFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateHolder;
    public final AdBannerView $viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LoadFlowJob(MutableState $stateHolder, kotlinx.coroutines.CoroutineScope $scope, Continuation $completion, AdBannerView $viewModel) {
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.scope = $scope;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Ignores value and builds a new job on the given completion with the same holder, scope
        // and view model.
        return new LoadFlowJob(this.$stateHolder, this.scope, completion, $viewModel);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the new job's body once and returns Unit regardless of the body's result.
        LoadFlowJob job = (LoadFlowJob) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // $result goes to qd.j_2.H first, as in the other jobs.
        qd.j_2.H($result);
        Slot bannerLoad = this.$viewModel.repository().quinary;
        SlotFetchBlock block = new SlotFetchBlock(bannerLoad, null);
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(block);
        // StateSetter gets neither scope nor view model, so items from this flow cannot trigger a
        // refresh.
        StateSetter setter = new StateSetter(this.$stateHolder, null);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, setter), this.scope);
        return Unit.INSTANCE;
    }
}
