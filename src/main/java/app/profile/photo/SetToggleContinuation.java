/*
 * Coroutine body that marks the view model's uiState as loading by storing
 * currentState().withLoading(true) through a compare-and-set loop. create and invoke follow the
 * same fresh-instance pattern as the other continuations.
 */
package app.profile.photo;

import app.lazy.Unit;

public final class SetToggleContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PhotoUploadViewModel viewModel;

   public SetToggleContinuation(PhotoUploadViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SetToggleContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SetToggleContinuation next = (SetToggleContinuation) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);

      PhotoUploadViewModel viewModel;
      kotlinx.coroutines.flow.MutableStateFlow state;
      Object current;
      // Loops until no other write lands between reading the flow and compareAndSet.
      // HandleResultContinuation turns the same flag off again with withLoading(false).
      do {
         viewModel = this.viewModel;
         state = viewModel.uiState;
         current = state.getValue();
      } while(!state.compareAndSet(current, viewModel.currentState().withLoading(true)));

      return Unit.INSTANCE;
   }
}
