package ads;

import androidx.compose.runtime.MutableState;
import app.results.RequestHolder;
import app.results.Result;

/**
 * Takes one Result per emission, publishes it to state, then schedules an interstitial refresh
 * when it is a RequestHolder with no data.
 */
public final class StateUpdater extends pb.i_2 implements yb.h_2 {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final Kb.F_2 scope;
    public Object value;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        StateUpdater updater = new StateUpdater(this.state, this.scope, continuation, this.viewModel);
        // A new instance is made per emission; value carries that emission into invokeSuspend.
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StateUpdater updater = (StateUpdater) create((Result) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Result value = (Result) this.value;
        // State is set before the check, so the empty result is published even when a refresh
        // follows.
        this.state.setValue(value);
        if (value instanceof RequestHolder && ((RequestHolder) value).data == null) {
            AdBannerView.scheduleInterstitialRefresh(this.viewModel, this.scope);
        }
        return app.lazy.A_2.a;
    }

    public StateUpdater(MutableState state, Kb.F_2 scope, nb.c_2 continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
    }
}
