package app.profile.photo;

import Kb.CoroutineScope;
import Nb.MutableStateFlow;
import app.lazy.Unit;
import app.coroutines.Continuation;
import pb.SuspendLambda;
import qd.ResultKt;
import yb.Function2;

/**
 * Sets a single boolean in the UI state and leaves the other fields as they are.
 */
public final class SetFlagContinuation extends SuspendLambda implements Function2 {
   public final PhotoUploadViewModel viewModel;

   public SetFlagContinuation(PhotoUploadViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetFlagContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SetFlagContinuation next = (SetFlagContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      PhotoUploadViewModel viewModel;
      MutableStateFlow state;
      Object current;
      // The loop retries until no concurrent update slips in between the read and the set.
      do {
         viewModel = this.viewModel;
         state = viewModel.uiState;
         current = state.getValue();
      } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(viewModel.currentState(), null, null, null, null, false, null, false, true, false, false, false, 15359)));

      return Unit.INSTANCE;
   }
}
