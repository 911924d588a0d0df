/*
 * Coroutine body that reacts to each Result of a notification delete request started for a
 * DeleteAction. Each invocation builds a fresh copy through create that holds the event, runs the
 * body at once and returns Unit. The action must be a DeleteAction, because both removal branches
 * cast it.
 */
package app.notifications;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.FailureEvent;
import app.result.RequestHolder;
import app.result.Result;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import app.lazy.Unit;

public final class EventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavAction action;
    public final NotificationsViewModel store;
    public Object event;

    public EventCollector(NotificationsViewModel notificationsViewModel, NavAction navAction, Continuation continuation2) {
        super(2, continuation2);
        this.store = notificationsViewModel;
        this.action = navAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EventCollector eventCollector = new EventCollector(this.store, this.action, continuation2);
        eventCollector.event = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventCollector eventCollector = (EventCollector) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the event is handled.
        kotlin.ResultKt.throwOnFailure(result);
        Result result2 = (Result) this.event;
        // Once the delete request finishes either way, the item is no longer pending
        if (result2 instanceof RequestHolder) {
            // The key removed from pending is the item carried by the DeleteAction, not the
            // Result.
            this.store.pending.remove(((DeleteAction) this.action).item);
        }
        if (result2 instanceof ErrorEvent) {
            this.store.pending.remove(((DeleteAction) this.action).item);
        }
        // Failures also show a generic error snackbar; the SnackbarState comes from the Lazy
        // service, so it is created on the first failure if nothing has used it before.
        if (result2 instanceof FailureEvent) {
            SnackbarState.showMessage((SnackbarState) ((Lazy) this.store.service).getValue(), LogLevel.Error, Errors.GENERIC.text(), 0L, 28);
        }
        return Unit.INSTANCE;
    }
}
