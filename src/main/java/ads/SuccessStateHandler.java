/*
 * Handles one Result by storing it in the shared state and then deciding whether to schedule a
 * reward refresh. Only a RequestHolder can trigger the refresh. It runs when the holder's value is
 * null, or when that value, read as a NewsAdModel, has a non-null but empty file URL list. The
 * state is written before any refresh is scheduled.
 */
package ads;

import androidx.compose.runtime.MutableState;
import ads.model.NewsAdModel;
import app.result.RequestHolder;
import app.result.Result;

import java.util.ArrayList;

public final class SuccessStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;
    public final AdBannerView viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public Object value;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SuccessStateHandler handler = new SuccessStateHandler(this.state, this.scope, continuation, this.viewModel);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SuccessStateHandler handler = (SuccessStateHandler) create((Result) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        Result value = (Result) this.value;
        this.state.setValue(value);
        if (value instanceof RequestHolder) {
            Object data = ((RequestHolder) value).value;
            // Cases: null data schedules the refresh; data whose fileUrls is null does nothing; an
            // empty list schedules the refresh; one or more URLs does nothing. Data that is not a
            // NewsAdModel throws ClassCastException at the cast.
            if (data != null) {
                java.util.List fileUrls = ((NewsAdModel) data).getFileUrls();
                if (fileUrls != null && fileUrls.isEmpty()) {
                    AdBannerView.scheduleRewardRefresh(this.viewModel, this.scope);
                }
            } else {
                AdBannerView.scheduleRewardRefresh(this.viewModel, this.scope);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SuccessStateHandler(MutableState state, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation, AdBannerView viewModel) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
    }
}
