package app.remote.reward;

import app.activity.ActivityListViewModel;

public final class RewardSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Long spilledValue;
   public Object result;
   public int label;
   public final ActivityListViewModel owner;

   public RewardSyncContinuation(ActivityListViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This sets the top bit of label and re-enters fetch with this continuation. fetch reads that
      // bit to resume from the stored state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(false, this);
   }
}
