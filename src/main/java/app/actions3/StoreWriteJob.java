/*
 * A coroutine body that navigates a NavController fixed at construction to a fixed route, building
 * a new NavOptions on each run. Unlike StoreUpdateJob, the controller is captured up front and not
 * null-checked, so a null controller surfaces as a NullPointerException, which the catch prints.
 */
package app.actions3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.navigation2.NavOptions;
import app.navigation2.NavController;

public final class StoreWriteJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final NavController controller;
   public final String route;

   public StoreWriteJob(NavController controller, String route, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.route = route;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The value argument is dropped; controller and route carry over unchanged to the instance
      // bound to the new completion.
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
         // A new default NavOptions is built per call, so no options are shared between runs.
         this.controller.navigate(this.route, new NavOptions());
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
