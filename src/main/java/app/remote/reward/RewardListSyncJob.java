/*
 * A coroutine body that swaps the item list in the holder's current paging state for a received
 * list and publishes the result. create stores its value argument as rewards, so each run works on
 * the list passed to invoke. invokeSuspend reads the current LazyPagingItems from
 * start().getValue(), copies it with scope, totals, load states and placeholder counts kept and
 * only the list replaced, then publishes that copy.
 */
package app.remote.reward;

import java.util.List;

import app.activity.ActivityListViewModel;
import app.paging.LazyPagingItems;
import app.paging.SyncController;
import kotlin.Unit;

public final class RewardListSyncJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Set only by create; it is null on the instance that invoke calls create on.
    */
   public Object rewards;
   public final ActivityListViewModel holder;

   public RewardListSyncJob(ActivityListViewModel holder, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.holder = holder;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      RewardListSyncJob job = new RewardListSyncJob(this.holder, completion);
      job.rewards = value;
      return job;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a List and p2 an kotlin.coroutines.Continuation, or the casts throw ClassCastException.
      return ((RewardListSyncJob)this.create((List)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);
      List rewards = (List)this.rewards;
      // The ActivityListViewModel is used here only through its SyncController methods start and
      // publish.
      SyncController pagingController = this.holder;
      // The state value must be a LazyPagingItems, or the cast throws ClassCastException before
      // anything is published.
      LazyPagingItems currentState = (LazyPagingItems)pagingController.start().getValue();
      pagingController.publish(currentState.copy(currentState.getScope(), rewards, currentState.getTotalItems(), currentState.appendLoadState, currentState.prependLoadState, currentState.getPlaceHoldersBefore(), currentState.getPlaceHoldersAfter()));
      return Unit.INSTANCE;
   }
}
