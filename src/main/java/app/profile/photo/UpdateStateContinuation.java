/*
 * Applies one Result to the view model's uiState for a given FileModel target. A RequestHolder
 * resets the message to an empty string. An ErrorEvent stores its error message, or the message of
 * Errors.UNKNOWN when there is none. Unless the event is a DismissEvent, the target is then
 * removed from photoDeleteResults. Each change is a separate compare-and-set loop that rebuilds
 * from currentState(), and the loading flag is never touched.
 */
package app.profile.photo;

import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import app.file.FileModel;
import http.ErrorInfo;
import app.lazy.Unit;
import kb.ListUtils;
import java.util.ArrayList;

public final class UpdateStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object item;
   public final PhotoUploadViewModel viewModel;
   public final FileModel target;

   public UpdateStateContinuation(PhotoUploadViewModel viewModel, FileModel target, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.target = target;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object item, kotlin.coroutines.Continuation continuation) {
      UpdateStateContinuation next = new UpdateStateContinuation(this.viewModel, this.target, continuation);
      // The item must be stored before invokeSuspend runs, because invokeSuspend reads it and
      // casts it to Result.
      next.item = item;
      return next;
   }

   @Override
   public final Object invoke(Object item, Object continuation) {
      UpdateStateContinuation next = (UpdateStateContinuation) this.create((Result) item, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      Result event = (Result) this.item;
      PhotoUploadViewModel viewModel = this.viewModel;
      // instanceof is false for null, so a null event skips this branch and the error branch.
      if (event instanceof RequestHolder) {
         kotlinx.coroutines.flow.MutableStateFlow state;
         Object current;
         // Retry until the compare-and-set wins against concurrent updates.
         do {
            state = viewModel.uiState;
            current = state.getValue();
         } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(viewModel.currentState(), null, null, null, "", false, null, false, false, false, false, false, 16367)));
      }

      if (event instanceof ErrorEvent) {
         ErrorEvent error = (ErrorEvent) event;
         kotlinx.coroutines.flow.MutableStateFlow state;
         Object current;
         ProfileBasePhotoState base;
         String message;
         do {
            state = viewModel.uiState;
            current = state.getValue();
            base = viewModel.currentState();
            ErrorInfo info = error.error;
            // Example: if error.error is null, the message becomes the message of Errors.UNKNOWN.
            String text = info != null ? info.getMessage() : null;
            if (text == null) {
               message = Errors.UNKNOWN.getMessage();
            } else {
               message = text;
            }
         } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(base, null, null, null, message, false, null, false, false, false, false, false, 16367)));
      }

      // A null event also passes this test. So the target is removed for null, RequestHolder,
      // ErrorEvent and any other result that is not a dismiss.
      if (!(event instanceof DismissEvent)) {
         kotlinx.coroutines.flow.MutableStateFlow state;
         Object current;
         ProfileBasePhotoState base;
         ArrayList results;
         do {
            state = viewModel.uiState;
            current = state.getValue();
            base = viewModel.currentState();
            // The list is rebuilt inside the loop from the latest state, so a retry never reuses a
            // list built from old data. Only the first entry equal to target is removed.
            results = ListUtils.toArrayList(viewModel.currentState().photoDeleteResults);
            results.remove(this.target);
         } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(base, null, null, results, null, false, null, false, false, false, false, false, 16375)));
      }

      return Unit.INSTANCE;
   }
}
