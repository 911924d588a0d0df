package app.actions3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.navigation2.x_2;
import app.navigation2.y_2;

public final class StoreWriteJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final y_2 controller;
   public final String route;

   public StoreWriteJob(y_2 controller, String route, kotlin.coroutines.Continuation completion) {
      this.controller = controller;
      this.route = route;
      super(2, completion);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // value is ignored. The new job carries only the captured controller and route.
      return new StoreWriteJob(this.controller, this.route, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((StoreWriteJob)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);

      // An Exception from navigation is printed and not rethrown, so the job still returns Unit.INSTANCE.
      // Errors are not caught.
      try {
         this.controller.b(this.route, new x_2(null, 6));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
