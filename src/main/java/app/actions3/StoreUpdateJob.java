/*
 * A coroutine body that, when run, reads the owner NavigationViewModel's navController and
 * navigates it to the stored route with the stored NavOptions. The controller is read when the
 * body runs, not when the job is built, so whatever controller is set at that moment is used; if
 * none is set, nothing happens. invoke creates a copy through create and runs it in one step.
 */
package app.actions3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.navigation2.NavController;
import app.navigation2.NavOptions;

public final class StoreUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final String route;
   public final NavOptions startDestBuilder;
   public final NavigationViewModel owner;

   public StoreUpdateJob(NavigationViewModel owner, String route, NavOptions startDestBuilder, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.route = route;
      this.startDestBuilder = startDestBuilder;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The value argument is ignored. The copy keeps the same owner, route and options and gets
      // only the new completion.
      String route = this.route;
      NavOptions startDestBuilder = this.startDestBuilder;
      return new StoreUpdateJob(this.owner, route, startDestBuilder, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
      return ((StoreUpdateJob)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);

      // An Exception from navigation is printed and not rethrown, so the job still returns Unit.INSTANCE.
      try {
         NavController navController = this.owner.navController;
         if(navController != null) {
            navController.navigate(this.route, this.startDestBuilder);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
