/*
 * Hands each List it receives to a MessageSyncWorker through processResult. invoke builds a new
 * lambda through create, which stores the list in L$0, then runs invokeSuspend directly; that step
 * never suspends and returns Unit. Every copy made by create shares the same worker.
 */
package app.nearby.dto;

import app.activity.MessageSyncWorker;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.paging.LazyPagingItems;
import java.util.List;

public final class LaunchBodyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final MessageSyncWorker $worker;

    public LaunchBodyLambda(MessageSyncWorker messageSyncWorker, Continuation continuation2) {
        super(2, continuation2);
        this.$worker = messageSyncWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LaunchBodyLambda launchBodyLambda = new LaunchBodyLambda(this.$worker, continuation2);
        launchBodyLambda.L$0 = obj;
        return launchBodyLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a List or null for the cast to succeed; a null list is passed on unchanged.
        LaunchBodyLambda launchBodyLambda = (LaunchBodyLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBodyLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so this throws only when the coroutine machinery resumes with a
        // failure.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // Replaces the item list of the current state; the remaining fields keep their values.
        this.$worker.processResult(list);
        return Unit.INSTANCE;
    }
}
