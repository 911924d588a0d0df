package app.actions3;

import Kb.F_2;
import app.lazy.A_2;
import app.navigation2.x_2;
import app.navigation2.y_2;

public final class StoreWriteJob extends pb.i_2 implements yb.h_2 {
   public final y_2 controller;
   public final String route;

   public StoreWriteJob(y_2 controller, String route, nb.c_2 completion) {
      this.controller = controller;
      this.route = route;
      super(2, completion);
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 completion) {
      // value is ignored. The new job carries only the captured controller and route.
      return new StoreWriteJob(this.controller, this.route, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((StoreWriteJob)this.create((F_2)p1, (nb.c_2)p2)).invokeSuspend(A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);

      // An Exception from navigation is printed and not rethrown, so the job still returns A_2.a.
      // Errors are not caught.
      try {
         this.controller.b(this.route, new x_2(null, 6));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return A_2.a;
   }
}
