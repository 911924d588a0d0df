package ads;

import androidx.compose.runtime.MutableState;
import ads.model.NewsAdModel;
import app.results.RequestHolder;
import app.results.Result;

import java.util.ArrayList;

/**
 * Publishes each Result to state. It schedules a reward refresh when a RequestHolder has no data,
 * or when its NewsAdModel has a non-null but empty fileUrls list.
 */
public final class SuccessStateHandler extends pb.i_2 implements yb.h_2 {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final Kb.F_2 scope;
    public Object value;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        SuccessStateHandler handler = new SuccessStateHandler(this.state, this.scope, continuation, this.viewModel);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SuccessStateHandler handler = (SuccessStateHandler) create((Result) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Result value = (Result) this.value;
        this.state.setValue(value);
        if (value instanceof RequestHolder) {
            Object data = ((RequestHolder) value).data;
            if (data != null) {
                // A RequestHolder's data must be a NewsAdModel here, or the cast throws
                // ClassCastException.
                ArrayList fileUrls = ((NewsAdModel) data).fileUrls;
                // A null fileUrls list does not schedule a refresh; only an empty, non-null list
                // does.
                if (fileUrls != null && fileUrls.isEmpty()) {
                    AdBannerView.scheduleRewardRefresh(this.viewModel, this.scope);
                }
            } else {
                AdBannerView.scheduleRewardRefresh(this.viewModel, this.scope);
            }
        }
        return app.lazy.A_2.a;
    }

    public SuccessStateHandler(MutableState state, Kb.F_2 scope, nb.c_2 continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
    }
}
