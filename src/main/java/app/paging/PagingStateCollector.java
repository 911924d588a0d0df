package app.paging;

import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import flows.CollectJob;
import flows.FlowCollectors;
import flows.Pending;
import functions.Function2;
import jobs.CoroutineScope;
import jobs.JobHandle;
import results.ResultKt;
import suspending.SuspendLambda;

/**
 * Runs for each new LazyPagingItems state and rewires the pager's three signal collectors to that
 * state's views.
 */
public final class PagingStateCollector extends SuspendLambda implements Function2 {

    public Object result;
    public final SyncController pager;

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        PagingStateCollector collector = new PagingStateCollector( pager , continuation );
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((PagingStateCollector) create( (LazyPagingItems) state,  (Continuation2) continuation ))
                .invokeSuspend(Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resumed);
        // The state arrives through create, not through the resumed value, which only carries a
        // possible failure.
        LazyPagingItems state = ( LazyPagingItems ) result;

        // Each collection replaces the job started for the previous state.
        JobHandle startJob = pager.startJob ;
        if ( startJob != null ) {
            startJob.cancel(null);
        }

        Pending appendSignalsView = state.appendSignalsView;

        // Append signals go to ModuleLambda. The new job is stored in startJob so that the next
        // state can cancel it.
        ModuleLambda appendBlock = new ModuleLambda(pager, null );

        CollectJob appendJob = new CollectJob(appendSignalsView, appendBlock, 3);
        CoroutineScope scope = pager.scope;
        pager.startJob = FlowCollectors.collectIn(appendJob, scope);

        // Prepend collection is tracked in stopJob and replaced in the same way.
        JobHandle stopJob = pager.stopJob;
        if (stopJob!= null) {
            stopJob.cancel(null);
        }

        Pending youtubeSnackbarsView = state.prependSignalsView;

        PrependLambda prependBlock = new PrependLambda(pager, null);

        CollectJob prependJob = new CollectJob(youtubeSnackbarsView, prependBlock, 3);

        pager.stopJob = FlowCollectors.collectIn(prependJob, scope);


        // Refresh signals drive the error retry. Each old job is cancelled before its replacement
        // is started.
        JobHandle retryJob = pager.retryJob;
        if (retryJob  != null) {
            retryJob.cancel(null);
        }

        Pending refreshSignalsView = state.refreshSignalsView;

        ErrorRetryLambda errorRetryLambda = new ErrorRetryLambda(pager, null);

        CollectJob collector =  new CollectJob(refreshSignalsView,  errorRetryLambda  , 3);
        pager.retryJob = FlowCollectors.collectIn(collector, scope);
        return Unit.INSTANCE;
    }

    public PagingStateCollector( SyncController pager , Continuation2 continuation) {
        super(2 , continuation);
        this.pager = pager;
    }

}
