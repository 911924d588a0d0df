package app.camera;

/**
 * Apart from passing result to qd.j_2.H, the body does nothing. owner and state are only copied
 * into new instances by create.
 */
public final class ProbeSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ButtonContent owner;
   public final androidx.compose.runtime.MutableState state;

   public ProbeSuspendLambda(ButtonContent owner, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ProbeSuspendLambda(this.owner, this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ProbeSuspendLambda)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      qd.j_2.H(result);
      return kotlin.Unit.INSTANCE;
   }
}
