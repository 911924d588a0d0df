package app.actions3;

import Kb.F_2;
import app.lazy.A_2;
import app.navigation2.x_2;
import app.navigation2.y_2;

public final class StoreUpdateJob extends pb.i_2 implements yb.h_2 {
   public final String route;
   public final x_2 startDestBuilder;
   public final NavigationViewModel owner;

   public StoreUpdateJob(NavigationViewModel owner, String route, x_2 startDestBuilder, nb.c_2 completion) {
      this.owner = owner;
      this.route = route;
      this.startDestBuilder = startDestBuilder;
      super(2, completion);
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 completion) {
      // value is ignored. Route and builder are carried over unchanged into the new job.
      String route = this.route;
      x_2 startDestBuilder = this.startDestBuilder;
      return new StoreUpdateJob(this.owner, route, startDestBuilder, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((StoreUpdateJob)this.create((F_2)p1, (nb.c_2)p2)).invokeSuspend(A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);

      // An Exception from navigation is printed and not rethrown, so the job still returns A_2.a.
      try {
         // The controller is read once into a local. When it is null, nothing happens and the job
         // returns normally.
         y_2 navController = this.owner.navController;
         if(navController != null) {
            navController.b(this.route, this.startDestBuilder);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return A_2.a;
   }
}
