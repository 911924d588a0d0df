package app.gps.state;

import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lazy.Unit;
import app.requests.Result;
import app.results.ResultKt;

/**
 * Copies each request result into locationResult, including null.
 */
public final class PermissionStateCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final LocationViewModel this$0;

    public PermissionStateCollector(LocationViewModel locationViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = locationViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PermissionStateCollector permissionStateCollector = new PermissionStateCollector(this.this$0, continuation2);
        permissionStateCollector.L$0 = obj;
        return permissionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each result in its own L$0.
        PermissionStateCollector permissionStateCollector = (PermissionStateCollector) create((Result) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        permissionStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.L$0;
        ((MutableStateFlow) this.this$0.flows.locationResult).setValue(result);
        return Unit.INSTANCE;
    }
}
