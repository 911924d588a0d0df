package app.camera;

/**
 * Apart from passing result to qd.j_2.H, the body does nothing. owner and state are only copied
 * into new instances by create.
 */
public final class ProbeSuspendLambda extends pb.i_2 implements yb.h_2 {
   public final ButtonContent owner;
   public final androidx.compose.runtime.MutableState state;

   public ProbeSuspendLambda(ButtonContent owner, androidx.compose.runtime.MutableState state, nb.c_2 continuation) {
      super(2, continuation);
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 continuation) {
      return new ProbeSuspendLambda(this.owner, this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ProbeSuspendLambda)this.create((Kb.F_2)scope, (nb.c_2)continuation)).invokeSuspend(app.lazy.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      return app.lazy.A_2.a;
   }
}
