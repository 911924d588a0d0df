package app.remote.reward;

import java.util.List;

import app.activity.ActivityListViewModel;
import app.paging.PagedListState;
import app.paging.SyncController;
import app.lazy.A_2;

public final class RewardListSyncJob extends pb.i_2 implements yb.h_2 {
   public Object rewards;
   public final ActivityListViewModel holder;

   public RewardListSyncJob(ActivityListViewModel holder, nb.c_2 completion) {
      this.holder = holder;
      super(2, completion);
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 completion) {
      // The incoming value is stored on the fresh job, not on this one, so separate invocations
      // never share the rewards field.
      RewardListSyncJob job = new RewardListSyncJob(this.holder, completion);
      job.rewards = value;
      return job;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a List and p2 an nb.c_2, or the casts throw ClassCastException.
      return ((RewardListSyncJob)this.create((List)p1, (nb.c_2)p2)).invokeSuspend(A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);
      List rewards = (List)this.rewards;
      SyncController pagingController = this.holder;
      // The published state is a copy of the current one that carries the received rewards list.
      PagedListState currentState = (PagedListState)pagingController.start().getValue();
      pagingController.publish(PagedListState.copy(currentState, rewards, null, null, 0, 0, 125));
      return A_2.a;
   }
}
