/*
 * Handles one Result emitted by the refresh flow. It stores the Result in the shared state and,
 * when it is a RequestHolder with no value, schedules an interstitial refresh on the captured
 * scope. create puts the emitted Result into the fresh instance's value field, which invokeSuspend
 * then reads.
 */
package ads;

import androidx.compose.runtime.MutableState;
import app.result.RequestHolder;
import app.result.Result;

public final class StateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public Object value;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StateUpdater updater = new StateUpdater(this.state, this.scope, continuation, this.viewModel);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StateUpdater updater = (StateUpdater) create((Result) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Result value = (Result) this.value;
        this.state.setValue(value);
        // Only an empty RequestHolder triggers the refresh. A RequestHolder with data, any other
        // Result subtype, or a null value only updates the state. The state is set first, so it
        // already holds the empty result when the refresh is scheduled.
        if (value instanceof RequestHolder && ((RequestHolder) value).value == null) {
            AdBannerView.scheduleInterstitialRefresh(this.viewModel, this.scope);
        }
        return kotlin.Unit.INSTANCE;
    }

    public StateUpdater(MutableState state, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
    }
}
