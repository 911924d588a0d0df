/*
 * Coroutine body that sends ButtonContent.INSTANCE to the view model's onEvent once, then returns
 * Unit. It keeps no state besides the view model, so each copy made by create behaves the same.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final PurchaseViewModel viewModel;

   public InitSuspendLambda(PurchaseViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation continuation) {
      return new InitSuspendLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      // Builds a copy for the given continuation and runs its body at once, so onEvent is called
      // synchronously during invoke. The CoroutineScope argument is only cast and not read.
      InitSuspendLambda suspend = (InitSuspendLambda)this.create((CoroutineScope)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object unit) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(unit);
      ButtonContent event = ButtonContent.INSTANCE;
      this.viewModel.onEvent(event);
      return Unit.INSTANCE;
   }
}
