/*
 * Suspend lambda whose body only calls qd.j_2.H and returns Unit. RequestHandlerSuspendLambda
 * passes it to onEach on the billing profile flow, so each emitted value goes through with no
 * further action.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Result;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public EmptySuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation create(Object paramObject1, Continuation paramContinuation) {
      // The incoming value is ignored, and the copy is always built with arity 2, whatever arity
      // this instance was given.
      return new EmptySuspendLambda(2, paramContinuation);
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      EmptySuspendLambda suspend = (EmptySuspendLambda)this.create((Result)paramObject1, (Continuation)paramObject2);
      Unit unit = Unit.INSTANCE;
      suspend.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object unit) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(unit);
      return Unit.INSTANCE;
   }
}
