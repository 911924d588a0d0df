package app.profile.photo;

import Kb.CoroutineScope;
import Nb.MutableStateFlow;
import app.lazy.Unit;
import app.coroutines.Continuation;
import pb.SuspendLambda;
import qd.ResultKt;
import yb.Function2;

/**
 * Turns loading on in the UI state.
 */
public final class SetToggleContinuation extends SuspendLambda implements Function2 {
   public final PhotoUploadViewModel viewModel;

   public SetToggleContinuation(PhotoUploadViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetToggleContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SetToggleContinuation next = (SetToggleContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      PhotoUploadViewModel viewModel;
      MutableStateFlow state;
      Object current;
      // The loop retries until compareAndSet succeeds against concurrent writers.
      do {
         viewModel = this.viewModel;
         state = viewModel.uiState;
         current = state.getValue();
      } while(!state.compareAndSet(current, viewModel.currentState().withLoading(true)));

      return Unit.INSTANCE;
   }
}
