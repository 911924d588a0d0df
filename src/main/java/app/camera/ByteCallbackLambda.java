package app.camera;

/**
 * Passes bytes to callback when the body runs. create reuses the same array reference, so each
 * instance hands over the same array, including any changes made to it after construction.
 */
public final class ByteCallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final kotlin.jvm.functions.Function1 callback;
   public final byte[] bytes;

   public ByteCallbackLambda(kotlin.jvm.functions.Function1 callback, byte[] bytes, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.bytes = bytes;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ByteCallbackLambda(this.callback, this.bytes, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ByteCallbackLambda)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      this.callback.invoke(this.bytes);
      return kotlin.Unit.INSTANCE;
   }
}
