/*
 * Handles a Result for the purchase screen: logs it, stores it in uiState, then reacts according
 * to its type. A RequestHolder starts billing observation, refreshes the token store and
 * subscribes to the billing client's profile flow. An ErrorEvent hands an ErrorSuspendLambda to
 * Kb.I_2.B to show the snackbar.
 */
package app.purchase;

import activity.state.EventToStringFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.result.ErrorEvent;
import app.result.RequestHolder;
import app.result.Result;

public final class RequestHandlerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create from the invoke argument and read once by invokeSuspend.
    */
   public Object result;
   public final PurchaseViewModel viewModel;

   public RequestHandlerSuspendLambda(PurchaseViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation paramContinuation) {
      RequestHandlerSuspendLambda suspend = new RequestHandlerSuspendLambda(this.viewModel, paramContinuation);
      suspend.result = paramObject1;
      return suspend;
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      RequestHandlerSuspendLambda suspend = (RequestHandlerSuspendLambda)this.create((Result)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object unit) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(unit);
      Result result = (Result)this.result;
      Logger2.log(null, null, new EventToStringFunction(result, 13), 3);
      PurchaseViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.uiState;
      Object value;
      RewardState rewardState;
      // Retries until compareAndSet accepts. The new state is copied from getState() with mask
      // 32703, which is 0x7FFF with only the 64 bit clear.
      do {
         value = mutableStateFlow.getValue();
         rewardState = (RewardState)value;
         rewardState = RewardState.copy$default(
            viewModel.getState(), null, null, false, null, null, result, null, false, null, null, null, false, 32703
         );
      } while (!mutableStateFlow.compareAndSet(value, rewardState));
      if (result instanceof RequestHolder) {
         viewModel.observeBilling();
         viewModel.tokenStore.refresh();
         // Each profile value passes through onEach with EmptySuspendLambda, and Nb.b0_2.s is
         // given that flow together with the view model's a0_2.i value.
         kotlinx.coroutines.flow.Flow updates = viewModel.billing.getClient().getProfile();
         EmptySuspendLambda action = new EmptySuspendLambda(2, null);
         Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(updates, action), androidx.lifecycle.a0_2.i(viewModel));
      }

      // This check is separate from the RequestHolder check above. The state has already been
      // written before either branch runs.
      if (result instanceof ErrorEvent) {
         Kb.I_2.B(
            androidx.lifecycle.a0_2.i(viewModel),
            null,
            null,
            new ErrorSuspendLambda(viewModel, (ErrorEvent)result, null),
            3
         );
         return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
