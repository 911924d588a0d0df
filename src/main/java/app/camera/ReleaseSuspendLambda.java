package app.camera;

import app.capture.CameraHandle;

/**
 * Runs target.release() once per invocation. create carries only target forward, so every new
 * instance releases the same handle.
 */
public final class ReleaseSuspendLambda extends pb.i_2 implements yb.h_2 {
   public final CameraHandle target;

   public ReleaseSuspendLambda(CameraHandle target, nb.c_2 continuation) {
      super(2, continuation);
      this.target = target;
   }

   @Override
   public final nb.c_2 create(Object value, nb.c_2 continuation) {
      return new ReleaseSuspendLambda(this.target, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReleaseSuspendLambda)this.create((Kb.F_2)scope, (nb.c_2)continuation)).invokeSuspend(app.lazy.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      // Release is the only step and runs before the return, so the suspended marker read above is
      // never returned.
      this.target.release();
      return app.lazy.A_2.a;
   }
}
