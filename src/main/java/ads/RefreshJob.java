/*
 * Coroutine body that connects the repository's septenary Slot to a Compose state holder. It wraps
 * the slot in a RunStepsAltLambda, builds a flow and attaches a StatusCollector with onEach. It
 * then passes the flow and the captured scope to Nb.b0_2.s. The collector stores each Result and
 * calls scheduleNativeRefresh when a RequestHolder arrives with a null value.
 */
package ads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.holders.Slot;
import app.holders.RunStepsAltLambda;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateHolder;
    public final AdBannerView $viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public RefreshJob(MutableState $stateHolder, kotlinx.coroutines.CoroutineScope $scope, Continuation $completion, AdBannerView $viewModel) {
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.scope = $scope;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // value is ignored. The fresh job keeps the holder, scope and view model and binds to the
        // new completion.
        return new RefreshJob(this.$stateHolder, this.scope, completion, $viewModel);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the fresh job and runs its body once directly, then returns Unit.
        RefreshJob job = (RefreshJob) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        AdBannerView viewModel = this.$viewModel;
        Slot nativeRefresh = viewModel.repository().septenary;
        RunStepsAltLambda block = new RunStepsAltLambda(nativeRefresh, null);
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(block);
        // Scope and view model are handed on so the collector can schedule a native refresh on
        // this same scope.
        StatusCollector collector = new StatusCollector(this.$stateHolder, this.scope, null, viewModel);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, collector), this.scope);
        return Unit.INSTANCE;
    }
}
