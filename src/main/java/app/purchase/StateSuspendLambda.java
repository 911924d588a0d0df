/*
 * Stores one Result into the view model's uiState and does nothing else. invoke builds a copy
 * holding the Result through create and runs its body at once, returning Unit.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Result;

public final class StateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled by create from the first invoke argument; the body casts it back to Result.
    */
   public Object result;

   public final PurchaseViewModel viewModel;

   public StateSuspendLambda(PurchaseViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation paramContinuation) {
      StateSuspendLambda suspend = new StateSuspendLambda(this.viewModel, paramContinuation);
      suspend.result = paramObject1;
      return suspend;
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      StateSuspendLambda suspend = (StateSuspendLambda)this.create((Result)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object unit) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(unit);
      Result result = (Result)this.result;
      PurchaseViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
      Object value;
      RewardState rewardState;
      // Retries until compareAndSet accepts the pair. The stored state is copied from getState()
      // with mask 24575, which is 0x7FFF with only the 8192 bit clear, and result is the eleventh
      // value argument.
      do {
         value = stateFlow.getValue();
         rewardState = (RewardState)value;
         rewardState = RewardState.copy$default(
            viewModel.getState(), null, null, false, null, null, null, null, false, null, null, result, false, 24575
         );
      } while (!stateFlow.compareAndSet(value, rewardState));

      return Unit.INSTANCE;
   }
}
