/*
 * A suspend lambda, attached to refresh signals, that checks the pager's current LazyPagingItems
 * and launches retries for failed loads. An append error launches QueueLauncher and a prepend
 * error launches WorkerLauncher, both in the pager's scope. When both states are errors both are
 * launched; when neither is, nothing happens.
 */
package app.paging;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.coroutines.CoroutineLauncher;

public final class ErrorRetryLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SyncController pager;

    public ErrorRetryLambda( SyncController pager , Continuation continuation) {
        super(2 , continuation);
        this.pager = pager;
    }

    @Override
    public final Continuation create(Object value , Continuation continuation) {
        // The incoming value is ignored; only the pager is carried over to the new instance.
        return new ErrorRetryLambda(this.pager , continuation );
    }

    @Override
    public final Object invoke(Object value , Object continuation) {
        return ((ErrorRetryLambda) create( (Unit) value , (Continuation) continuation ))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean failed;
        if ( ( (LazyPagingItems) this.pager.start().getValue()).appendLoadState instanceof LoadStateError) {
            failed = true;
        } else {
            failed = false;
        }

        kotlinx.coroutines.CoroutineScope scope = this.pager.scope();
        if (failed) {
            // The launch is not awaited, so this lambda returns Unit without waiting for the retry
            // to finish.
            CoroutineLauncher.launch(scope , null , null, new QueueLauncher(this.pager , null) , 3);
        }

        if ( ( (LazyPagingItems) this.pager.start().getValue()).prependLoadState instanceof LoadStateError) {
            failed = true;
        } else {
            failed = false;
        }

        if (failed) {
            CoroutineLauncher.launch(scope , null , null, new WorkerLauncher(this.pager , null) , 3);
        }

        return Unit.INSTANCE;
    }
}
