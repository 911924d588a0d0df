/*
 * Decides, from one Result, whether to schedule another DelayedRewardTask. While retries is above
 * zero, a RequestHolder whose profile balance is at or below threshold, or any ErrorEvent,
 * schedules one with retries minus one. The task is handed to Kb.I_2.B with the view model's
 * a0_2.i value.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.profile3.ProfileModel;
import app.result.ErrorEvent;
import app.result.RequestHolder;
import app.result.Result;

public final class RetrySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   /**
    * Remaining attempts. At 0 nothing more is scheduled, and each scheduled task gets one fewer.
    */
   public final int retries;
   public final PurchaseViewModel viewModel;
   public final double threshold;

   public RetrySuspendLambda(double threshold, int retries, PurchaseViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.threshold = threshold;
      this.retries = retries;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation continuation) {
      RetrySuspendLambda suspend = new RetrySuspendLambda(this.threshold, this.retries, this.viewModel, continuation);
      suspend.result = paramObject1;
      return suspend;
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      RetrySuspendLambda suspend = (RetrySuspendLambda)this.create((Result)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object unit) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(unit);
      Result result = (Result)this.result;
      boolean success = result instanceof RequestHolder;
      PurchaseViewModel viewModel = this.viewModel;
      int retries = this.retries;
      if (success) {
         ProfileModel profile = (ProfileModel)result.value;
         // A null profile counts as balance 0.0, so any threshold of 0.0 or more passes the check
         // below.
         double balance = 0.0;
         if (profile != null) {
            balance = profile.balance;
         }

         // Example: threshold 5.0, profile balance 3.0 and retries 2 schedule a task with 10000L
         // and retries 1, while balance 6.0 schedules nothing. The balance passed on is read from
         // the billing store snapshot, not from the profile.
         if (this.threshold >= balance && retries > 0) {
            balance = viewModel.billing.store.snapshot().balance;
            Kb.I_2.B(
               androidx.lifecycle.a0_2.i(viewModel),
               null,
               null,
               new DelayedRewardTask(10000L, viewModel, balance, retries - 1, null),
               3
            );
         }
      }

      // On an ErrorEvent the balance check is skipped; retries only has to be above zero.
      if (result instanceof ErrorEvent && retries > 0) {
         double balance = viewModel.billing.store.snapshot().balance;
         Kb.I_2.B(
            androidx.lifecycle.a0_2.i(viewModel),
            null,
            null,
            new DelayedRewardTask(10000L, viewModel, balance, retries - 1, null),
            3
         );
         return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
