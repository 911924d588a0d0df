/*
 * Per-item action for the senary-slot flow that writes each emitted Result into the captured
 * MutableState. For a RequestHolder whose value is null, it also calls
 * AdBannerView.scheduleBannerRefresh with the view model and scope. create passes the item through
 * L$0 to a fresh instance, which invokeSuspend reads.
 */
package ads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Result;

public final class StateUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateHolder;
    public final AdBannerView $viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds the emitted item that create attaches before invokeSuspend runs.
     */
    public Object L$0;

    public StateUpdateCollector(MutableState $stateHolder, kotlinx.coroutines.CoroutineScope $scope, Continuation $completion, AdBannerView $viewModel) {
        super(2, $completion);
        this.$stateHolder = $stateHolder;
        this.$viewModel = $viewModel;
        this.scope = $scope;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        StateUpdateCollector collector = new StateUpdateCollector(this.$stateHolder, this.scope, completion, $viewModel);
        collector.L$0 = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Result or the cast throws.
        StateUpdateCollector collector = (StateUpdateCollector) create((Result) p1, (Continuation) p2);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        Result update = (Result) this.L$0;
        // The state is written first, so the holder already shows the empty RequestHolder when the
        // refresh is scheduled.
        $stateHolder.setValue(update);
        // Only a RequestHolder with a null value schedules a refresh. A RequestHolder carrying a
        // value, or any other Result, only updates the state.
        if (update instanceof app.result.RequestHolder && ((app.result.RequestHolder) update).value == null) {
            AdBannerView.scheduleBannerRefresh($viewModel, scope);
        }
        return Unit.INSTANCE;
    }
}
