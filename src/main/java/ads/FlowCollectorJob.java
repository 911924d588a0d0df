/*
 * Coroutine body that connects the repository's senary Slot to a Compose state holder. When run,
 * it wraps the slot in a BannerFlowBlock, builds a flow from it and attaches a
 * StateUpdateCollector with onEach. It then passes that flow and the captured scope to Nb.b0_2.s.
 * The collector writes each Result into the holder and can schedule a banner refresh on the same
 * scope.
 */
package ads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.holders.Slot;
import source.BannerFlowBlock;

public final class FlowCollectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateHolder;
    public final AdBannerView $viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public FlowCollectorJob(MutableState $stateHolder, kotlinx.coroutines.CoroutineScope $scope, Continuation $completion, AdBannerView $viewModel) {
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.scope = $scope;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is ignored. The new instance is bound to the given completion and
        // carries over the holder, scope and view model.
        return new FlowCollectorJob(this.$stateHolder, this.scope, completion, $viewModel);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh job and runs its body once directly. Unit is returned whatever
        // invokeSuspend returns.
        FlowCollectorJob job = (FlowCollectorJob) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The incoming $result goes to qd.j_2.H before any other work.
        qd.j_2.H($result);
        AdBannerView viewModel = this.$viewModel;
        Slot bannerRefresh = viewModel.repository().senary;
        BannerFlowBlock block = new BannerFlowBlock(bannerRefresh, null);
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(block);
        // The collector receives the same scope and view model, so a refresh it schedules runs on
        // the scope this job was given.
        StateUpdateCollector collector = new StateUpdateCollector(this.$stateHolder, this.scope, null, viewModel);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, collector), this.scope);
        return Unit.INSTANCE;
    }
}
