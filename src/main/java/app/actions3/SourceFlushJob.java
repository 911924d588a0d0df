package app.actions3;

import Kb.F_2;
import app.subscription.SubscriptionSource;
import app.lazy.A_2;

public final class SourceFlushJob extends pb.i_2 implements yb.h_2 {
   public final SubscriptionSource subscriptionSource;
   public final boolean removeLeastRecentlyUsedSource;

   public SourceFlushJob(SubscriptionSource subscriptionSource, boolean removeLeastRecentlyUsedSource, nb.c_2 completion) {
      this.subscriptionSource = subscriptionSource;
      this.removeLeastRecentlyUsedSource = removeLeastRecentlyUsedSource;
      super(2, completion);
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 completion) {
      // value is ignored. Both captured fields are copied unchanged into the new job.
      return new SourceFlushJob(this.subscriptionSource, this.removeLeastRecentlyUsedSource, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Kb.F_2 and p2 an nb.c_2, or the casts throw ClassCastException.
      return ((SourceFlushJob)this.create((F_2)p1, (nb.c_2)p2)).invokeSuspend(A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);
      return A_2.a;
   }
}
