/*
 * Coroutine body that sets one boolean in the view model's uiState to true and keeps the rest of
 * the current state, using a compare-and-set retry loop. create binds a fresh instance to the same
 * view model, and invoke runs it immediately.
 */
package app.profile.photo;

import app.lazy.Unit;

public final class SetFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PhotoUploadViewModel viewModel;

   public SetFlagContinuation(PhotoUploadViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SetFlagContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SetFlagContinuation next = (SetFlagContinuation) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);

      PhotoUploadViewModel viewModel;
      kotlinx.coroutines.flow.MutableStateFlow state;
      Object current;
      // The new state is rebuilt from currentState() on every pass. When another writer has
      // changed uiState, compareAndSet fails and the retry works from fresh data instead of
      // overwriting that change.
      do {
         viewModel = this.viewModel;
         state = viewModel.uiState;
         current = state.getValue();
      } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(viewModel.currentState(), null, null, null, null, false, null, false, true, false, false, false, 15359)));

      return Unit.INSTANCE;
   }
}
