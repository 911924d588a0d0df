/*
 * Handles each incoming app.result.Result by type, with no preliminary call. Loading goes true on
 * DismissEvent and false on ErrorEvent, and an ErrorEvent also shows a snackbar message. For a
 * RequestHolder it hands the client's profile flow and the scope to b0_2.s, then passes a
 * SuccessDelayAction over loading, success and error to Kb.I_2.B. create copies the result into
 * L$0, which invokeSuspend reads.
 */
package app.balance;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.Flow;
import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateResultCollectSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only in create. If it were left null, none of the three type checks would match and the
     * call would do nothing.
     */
    public Object L$0;
    public final MutableState $loading;
    public final app.download.SessionDataSource $model;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableStateFlow $success;
    public final app.actions.SnackbarState $error;

    public StateResultCollectSuspend(MutableState loading, app.download.SessionDataSource model, kotlinx.coroutines.CoroutineScope scope, MutableStateFlow success, app.actions.SnackbarState error, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$loading = loading;
        this.$model = model;
        this.$scope = scope;
        this.$success = success;
        this.$error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        app.download.SessionDataSource model = this.$model;
        kotlinx.coroutines.CoroutineScope scope = this.$scope;
        StateResultCollectSuspend stateResultCollectSuspend = new StateResultCollectSuspend(this.$loading, model, scope, this.$success, this.$error, continuation);
        stateResultCollectSuspend.L$0 = obj;
        return stateResultCollectSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateResultCollectSuspend) create((app.result.Result) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        app.result.Result result = (app.result.Result) this.L$0;
        MutableState loading = this.$loading;
        // The checks are separate ifs, so a result matching more than one type would run each
        // matching branch in order.
        if (result instanceof app.result.DismissEvent) {
            loading.setValue(Boolean.TRUE);
        }
        if (result instanceof app.result.RequestHolder) {
            Flow flow = this.$model.getClient().getProfile();
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            b0_2.s(flow, scope);
            Kb.I_2.B(scope, null, null, new SuccessDelayAction(loading, this.$success, this.$error), 3);
        }
        if (result instanceof app.result.ErrorEvent) {
            app.result.ErrorEvent failure = (app.result.ErrorEvent) result;
            loading.setValue(Boolean.FALSE);
            app.actions.LogLevel level = app.actions.LogLevel.Error;
            http.ErrorInfo info = failure.error;
            String message;
            // When the error info or its message is null, the text comes from Q8.l_2.b0.e()
            // instead.
            if (info == null || (message = info.getMessage()) == null) {
                message = Q8.l_2.b0.e();
            }
            app.actions.SnackbarState.Companion.showMessage(this.$error, level, message, 0L, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
