/*
 * Watches Result values and turns off tracking on the LocationViewModel when a RequestHolder
 * arrives. invoke builds a fresh collector through create, which stores the Result in L$0, and
 * runs invokeSuspend at once without suspending.
 */
package app.gps.state;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.result.RequestHolder;
import app.result.Result;

public final class PermissionUpdateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LocationViewModel this$0;

    public PermissionUpdateCollector(LocationViewModel locationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PermissionUpdateCollector permissionUpdateCollector = new PermissionUpdateCollector(this.this$0, continuation2);
        permissionUpdateCollector.L$0 = obj;
        return permissionUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Result or null, or the cast throws ClassCastException.
        PermissionUpdateCollector permissionUpdateCollector = (PermissionUpdateCollector) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.L$0;
        // A null Result, or any Result that is not a RequestHolder, leaves tracking unchanged.
        if (result != null && (result instanceof RequestHolder)) {
            // This only ever sets tracking to false; nothing in this collector sets it back to
            // true, and a repeated RequestHolder just sets false again.
            this.this$0.setTracking(false);
        }
        return Unit.INSTANCE;
    }
}
