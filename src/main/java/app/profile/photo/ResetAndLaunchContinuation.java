/*
 * Coroutine body that sets a Compose MutableState flag to false, then passes the scope and a new
 * DelayedFlagSetter holding the same state to Kb.I_2.B. create binds a fresh instance to the same
 * state and scope, and invoke runs it at once.
 */
package app.profile.photo;


import app.lazy.Unit;

public final class ResetAndLaunchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final androidx.compose.runtime.MutableState state;
   public final kotlinx.coroutines.CoroutineScope scope;

   public ResetAndLaunchContinuation(androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.state = state;
      this.scope = scope;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ResetAndLaunchContinuation(this.state, this.scope, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ResetAndLaunchContinuation next = (ResetAndLaunchContinuation) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // The flag is reset before the DelayedFlagSetter is created, so the setter starts from false
      // unless something else changes the flag first.
      this.state.setValue(Boolean.FALSE);
      Kb.I_2.B(this.scope, null, null, new DelayedFlagSetter(this.state, null), 3);
      return Unit.INSTANCE;
   }
}
