package app.camera;

/**
 * Passes bytes to callback when the body runs. create reuses the same array reference, so each
 * instance hands over the same array, including any changes made to it after construction.
 */
public final class ByteCallbackLambda extends pb.i_2 implements yb.h_2 {
   public final yb.f_2 callback;
   public final byte[] bytes;

   public ByteCallbackLambda(yb.f_2 callback, byte[] bytes, nb.c_2 continuation) {
      super(2, continuation);
      this.callback = callback;
      this.bytes = bytes;
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 continuation) {
      return new ByteCallbackLambda(this.callback, this.bytes, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ByteCallbackLambda)this.create((Kb.F_2)scope, (nb.c_2)continuation)).invokeSuspend(app.lazy.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      this.callback.invoke(this.bytes);
      return app.lazy.A_2.a;
   }
}
