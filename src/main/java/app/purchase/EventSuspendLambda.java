/*
 * Handles one Result for the purchase screen: logs it, writes it into the view model's uiState,
 * and, when it is a RequestHolder, also throttles a follow-up action and writes its value as the
 * AvailableRewardModel. invoke runs create and then invokeSuspend at once, so all of these steps
 * happen during the call.
 */
package app.purchase;

import app.camera.DispatchingLambda;
import activity.state.EventToStringFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.result.RequestHolder;
import app.result.Result;
import reward.AvailableRewardModel;

public final class EventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the Result handed to create. invokeSuspend reads it from here, so it must be set before
    * the body runs.
    */
   public Object result;

   public final PurchaseViewModel viewModel;

   public EventSuspendLambda(PurchaseViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation paramContinuation) {
      EventSuspendLambda suspend = new EventSuspendLambda(this.viewModel, paramContinuation);
      // invoke relies on this copy carrying the argument; the receiver's own result field is not
      // read.
      suspend.result = paramObject1;
      return suspend;
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      EventSuspendLambda suspend = (EventSuspendLambda)this.create((Result)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object unit) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(unit);
      Result result = (Result)this.result;
      // The log message comes from EventToStringFunction with kind 12, where
      // RequestHandlerSuspendLambda uses kind 13 for its own Result.
      Logger2.log(null, null, new EventToStringFunction(result, 12), 3);
      PurchaseViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.uiState;
      Object value;
      RewardState rewardState;
      // Repeats until compareAndSet accepts the pair. The read value is only the first argument to compareAndSet, and the
      // new state is copied from getState(). Mask 32735 is 0x7FFF with only the 32 bit clear.
      do {
         value = mutableStateFlow.getValue();
         rewardState = (RewardState)value;
         rewardState = RewardState.copy$default(
            viewModel.getState(), null, null, false, null, result, null, null, false, null, null, null, false, 32735
         );
      } while (!mutableStateFlow.compareAndSet(value, rewardState));
      if (result instanceof RequestHolder) {
         // The DispatchingLambda with kind 22 goes to the view model's throttler with a delay of
         // 100L. This happens before the reward value is written below.
         Long delay = 100L;
         DispatchingLambda action = new DispatchingLambda(viewModel, 22);
         viewModel.throttler.throttle(delay, action);
         kotlinx.coroutines.flow.MutableStateFlow stateFlow;
         Object current;
         // Same retry pattern as the first loop. Mask 32639 is 0x7FFF with only the 128 bit clear.
         // result.value must be an AvailableRewardModel, or the cast throws ClassCastException.
         do {
            stateFlow = viewModel.uiState;
            current = stateFlow.getValue();
            rewardState = (RewardState)current;
         } while (
            !stateFlow.compareAndSet(
               current,
               RewardState.copy$default(
                  viewModel.getState(),
                  null,
                  null,
                  false,
                  null,
                  null,
                  null,
                  (AvailableRewardModel)result.value,
                  false,
                  null,
                  null,
                  null,
                  false,
                  32639
               )
            )
         );
      }

      return Unit.INSTANCE;
   }
}
