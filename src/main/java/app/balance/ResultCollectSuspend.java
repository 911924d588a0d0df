/*
 * Handles each incoming app.result.Result: create stores it in L$0, and invokeSuspend passes it to
 * G9.b_2.b wrapped in Hf.I_2 kind 28 before reacting to its type. A DismissEvent sets loading to
 * true. A RequestHolder hands the client's profile flow and the scope to b0_2.s, then passes
 * ResetLoadingAfterDelay, built with loading, success and error, to Kb.I_2.B. An ErrorEvent sets
 * loading to false and shows an error message through SnackbarState.
 */
package app.balance;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.Flow;
import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultCollectSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the result being handled. Only create sets it, so invokeSuspend depends on invoke
     * going through create.
     */
    public Object L$0;
    public final MutableState $loading;
    public final app.download.SessionDataSource $model;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableStateFlow $success;
    public final app.actions.SnackbarState $error;

    public ResultCollectSuspend(MutableState loading, app.download.SessionDataSource model, kotlinx.coroutines.CoroutineScope scope, MutableStateFlow success, app.actions.SnackbarState error, kotlin.coroutines.Continuation continuation) {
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
        ResultCollectSuspend resultCollectSuspend = new ResultCollectSuspend(this.$loading, model, scope, this.$success, this.$error, continuation);
        // Without this assignment L$0 would stay null, and invokeSuspend would match none of the
        // three type checks.
        resultCollectSuspend.L$0 = obj;
        return resultCollectSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCollectSuspend) create((app.result.Result) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        app.result.Result result = (app.result.Result) this.L$0;
        G9.b_2.b(null, null, new Hf.I_2(result, 28), 3);
        MutableState loading = this.$loading;
        // The three checks are separate ifs, not else-ifs, so a result that matched more than one
        // type would run each matching branch in order.
        if (result instanceof app.result.DismissEvent) {
            loading.setValue(Boolean.TRUE);
        }
        if (result instanceof app.result.RequestHolder) {
            Flow flow = this.$model.getClient().getProfile();
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            b0_2.s(flow, scope);
            Kb.I_2.B(scope, null, null, new ResetLoadingAfterDelay(loading, this.$success, this.$error, null), 3);
        }
        if (result instanceof app.result.ErrorEvent) {
            app.result.ErrorEvent failure = (app.result.ErrorEvent) result;
            loading.setValue(Boolean.FALSE);
            app.actions.LogLevel level = app.actions.LogLevel.Error;
            http.ErrorInfo info = failure.error;
            String message;
            // Falls back to Q8.l_2.b0.e() when the error info or its message is null.
            if (info == null || (message = info.getMessage()) == null) {
                message = Q8.l_2.b0.e();
            }
            app.actions.SnackbarState.Companion.showMessage(this.$error, level, message, 0L, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
