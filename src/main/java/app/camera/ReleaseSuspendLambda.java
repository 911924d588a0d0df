package app.camera;

import app.capture.CameraHandle;

/**
 * Runs target.release() once per invocation. create carries only target forward, so every new
 * instance releases the same handle.
 */
public final class ReleaseSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final CameraHandle target;

   public ReleaseSuspendLambda(CameraHandle target, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.target = target;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ReleaseSuspendLambda(this.target, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReleaseSuspendLambda)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      // Release is the only step and runs before the return, so the suspended marker read above is
      // never returned.
      this.target.release();
      return kotlin.Unit.INSTANCE;
   }
}
