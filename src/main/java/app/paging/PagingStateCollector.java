/*
 * Runs for each new LazyPagingItems state of a SyncController and rewires three background
 * collections to that state. For append, prepend and refresh signals in turn, it cancels the
 * pager's previous job and attaches a lambda with onEach. It then starts collecting in the pager's
 * scope and stores the new Job in startJob, stopJob or retryJob. Refresh signals go to
 * ErrorRetryLambda, which relaunches failed appends or prepends. The lambda does not suspend and
 * returns Unit.
 */
package app.paging;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.flow.FlowCollectors;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;

public final class PagingStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object result;
    public final SyncController pager;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PagingStateCollector collector = new PagingStateCollector( pager , continuation );
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((PagingStateCollector) create( (LazyPagingItems) state,  (Continuation) continuation ))
                .invokeSuspend(Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumed);
        // The result field holds the state passed to invoke, which create stored there.
        LazyPagingItems state = ( LazyPagingItems ) result;

        // Each collection replaces the job started for the previous state.
        Job startJob = pager.startJob ;
        if ( startJob != null ) {
            startJob.cancel(null);
        }

        Flow appendSignalsView = state.getAppendSignals();

        ModuleLambda appendBlock = new ModuleLambda(pager, null );

        Flow appendJob = kotlinx.coroutines.flow.FlowKt.onEach(appendSignalsView, appendBlock);
        kotlinx.coroutines.CoroutineScope scope = pager.scope();
        // The new job is stored only after the old one is cancelled, so this path leaves one
        // append collector per pager. On the first run the job is null and the cancel is skipped.
        pager.startJob = FlowCollectors.collectIn(appendJob, scope);

        Job stopJob = pager.stopJob;
        // Prepend signals follow the same cancel-then-restart pattern, with the job held in
        // stopJob.
        if (stopJob!= null) {
            stopJob.cancel(null);
        }

        Flow youtubeSnackbarsView = state.getPrependSignals();

        PrependLambda prependBlock = new PrependLambda(pager, null);

        Flow prependJob = kotlinx.coroutines.flow.FlowKt.onEach(youtubeSnackbarsView, prependBlock);

        pager.stopJob = FlowCollectors.collectIn(prependJob, scope);


        Job retryJob = pager.retryJob;
        if (retryJob  != null) {
            retryJob.cancel(null);
        }

        Flow refreshSignalsView = state.getRefreshSignals();

        ErrorRetryLambda errorRetryLambda = new ErrorRetryLambda(pager, null);

        Flow collector =  kotlinx.coroutines.flow.FlowKt.onEach(refreshSignalsView,  errorRetryLambda  );
        // Refresh signals also cancel before restarting; their job is held in retryJob.
        pager.retryJob = FlowCollectors.collectIn(collector, scope);
        return Unit.INSTANCE;
    }

    public PagingStateCollector( SyncController pager , Continuation continuation) {
        super(2 , continuation);
        this.pager = pager;
    }

}
