package app.profile.photo;


import Kb.CoroutineScope;
import app.lazy.Unit;
import app.coroutines.Continuation;
import pb.SuspendLambda;
import qd.ResultKt;
import yb.Function2;

/**
 * Clears the flag first, then starts DelayedFlagSetter with the same state. The flag is false
 * before that work begins.
 */
public final class ResetAndLaunchContinuation extends SuspendLambda implements Function2 {
   public final androidx.compose.runtime.MutableState state;
   public final CoroutineScope scope;

   public ResetAndLaunchContinuation(androidx.compose.runtime.MutableState state, CoroutineScope scope, Continuation continuation) {
      super(2, continuation);
      this.state = state;
      this.scope = scope;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetAndLaunchContinuation(this.state, this.scope, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ResetAndLaunchContinuation next = (ResetAndLaunchContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.state.setValue(Boolean.FALSE);
      Kb.I_2.B(this.scope, null, null, new DelayedFlagSetter(this.state, null), 3);
      return Unit.INSTANCE;
   }
}
