/*
 * Copies each Result it receives into the view model's flows.locationResult state flow. invoke
 * builds a new collector through create, which stores the Result in L$0, then runs invokeSuspend
 * directly. That step never suspends and returns Unit, so each value is written before invoke
 * returns.
 */
package app.gps.state;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.result.Result;

public final class PermissionStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LocationViewModel this$0;

    public PermissionStateCollector(LocationViewModel locationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PermissionStateCollector permissionStateCollector = new PermissionStateCollector(this.this$0, continuation2);
        permissionStateCollector.L$0 = obj;
        return permissionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Result or null, or the cast throws ClassCastException.
        PermissionStateCollector permissionStateCollector = (PermissionStateCollector) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so this throws only when the coroutine machinery resumes with a
        // failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null Result is stored as it is, and the write casts locationResult to
        // MutableStateFlow, so that flow must be mutable.
        Result result = (Result) this.L$0;
        ((kotlinx.coroutines.flow.MutableStateFlow) this.this$0.flows.locationResult).setValue(result);
        return Unit.INSTANCE;
    }
}
