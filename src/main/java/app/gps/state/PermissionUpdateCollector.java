package app.gps.state;

import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import app.lazy.Unit;
import app.requests.RequestHolder;
import app.requests.Result;
import app.results.ResultKt;

/**
 * Watches request results and turns tracking off when a RequestHolder arrives.
 */
public final class PermissionUpdateCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final LocationViewModel this$0;

    public PermissionUpdateCollector(LocationViewModel locationViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = locationViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PermissionUpdateCollector permissionUpdateCollector = new PermissionUpdateCollector(this.this$0, continuation2);
        permissionUpdateCollector.L$0 = obj;
        return permissionUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each result in its own L$0.
        PermissionUpdateCollector permissionUpdateCollector = (PermissionUpdateCollector) create((Result) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        permissionUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.L$0;
        // Only a RequestHolder result turns tracking off. Null and every other result leave
        // tracking unchanged.
        if (result != null && (result instanceof RequestHolder)) {
            this.this$0.setTracking(false);
        }
        return Unit.INSTANCE;
    }
}
