/*
 * Turns a permission status and a boolean flag into a page choice for the LocationViewModel.
 * invoke makes a fresh handler for each pair, stores the pair in L$0 and Z$0, and runs
 * invokeSuspend at once; that step never suspends. invokeSuspend schedules a RequestAction on the
 * view model's debouncer. It uses id 1 for UNDETERMINED or SHOW_RATIONAL, id 2 when the flag is
 * false, and id 3 otherwise. RequestAction maps these ids to PermissionPage, SettingsPage and
 * NearbyObject.
 */
package app.gps.state;

import app.access.PermissionStatus;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import app.lazy.Unit;
import app.util.fold.DelayedRunner;

public final class PermissionResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public PermissionStatus L$0;
    public final LocationViewModel this$0;

    public PermissionResultHandler(LocationViewModel locationViewModel, Continuation continuation2) {
        super(3, continuation2);
        this.this$0 = locationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PermissionStatus permissionStatus = (PermissionStatus) obj;
        // Unboxing a null obj2 throws NullPointerException before any handler is built.
        boolean z = (Boolean) obj2;
        Continuation continuation2 = (Continuation) obj3;
        PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this.this$0, continuation2);
        permissionResultHandler.L$0 = permissionStatus;
        permissionResultHandler.Z$0 = z;
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; because it never suspends, invoke returns Unit
        // in every case.
        permissionResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PermissionStatus permissionStatus = this.L$0;
        boolean z = this.Z$0;
        LocationViewModel locationViewModel = this.this$0;
        PermissionStatus permissionStatus2 = PermissionStatus.UNDETERMINED;
        DelayedRunner debouncer = locationViewModel.debouncer;
        // The status is checked before the flag. For example, UNDETERMINED with the flag false
        // still gives id 1 rather than id 2.
        if (permissionStatus == permissionStatus2 || permissionStatus == PermissionStatus.SHOW_RATIONAL) {
            DelayedRunner.schedule(debouncer, new RequestAction(locationViewModel, 1));
        } else if (!z) {
            // Reached only when the status is neither UNDETERMINED nor SHOW_RATIONAL and the flag
            // is false.
            DelayedRunner.schedule(debouncer, new RequestAction(locationViewModel, 2));
        } else {
            DelayedRunner.schedule(debouncer, new RequestAction(locationViewModel, 3));
        }
        return Unit.INSTANCE;
    }
}
