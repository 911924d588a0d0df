/*
 * Reacts to one upload Result for a given pending item by changing the view model's pendingUploads
 * list and uiState. An ErrorEvent empties the whole pending list, turns loading off and stores the
 * error's message. A RequestHolder resets the message to an empty string, turns loading off and
 * removes just this item from the pending list. A DismissEvent only logs its progress. Each
 * uiState change is its own compare-and-set loop.
 */
package app.profile.photo;

import logging.Logger2;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import app.chat4.ProgressLogMessage;
import app.download.ReplaceImageViewModel;
import http.ErrorInfo;
import app.lazy.Unit;
import kb.ListUtils;
import java.util.ArrayList;
import java.util.Collection;

public final class HandleResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object event;
   public final PhotoUploadViewModel viewModel;
   public final ReplaceImageViewModel item;

   public HandleResultContinuation(PhotoUploadViewModel viewModel, ReplaceImageViewModel item, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object event, kotlin.coroutines.Continuation continuation) {
      HandleResultContinuation next = new HandleResultContinuation(this.viewModel, this.item, continuation);
      next.event = event;
      return next;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      HandleResultContinuation next = (HandleResultContinuation) this.create((Result) event, (kotlin.coroutines.Continuation) continuation);
      next.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      Result event = (Result) this.event;
      PhotoUploadViewModel viewModel = this.viewModel;
      if (event != null && event instanceof ErrorEvent) {
         ErrorEvent error = (ErrorEvent) event;
         kotlinx.coroutines.flow.MutableStateFlow uploads = viewModel.pendingUploads;
         // On error every pending upload is discarded, not only this item.
         ArrayList cleared = new ArrayList();
         uploads.setValue(cleared);

         kotlinx.coroutines.flow.MutableStateFlow state;
         Object current;
         // Each loop rereads the flow and rebuilds the new state from currentState(). If another
         // writer changes uiState between the read and compareAndSet, the loop retries.
         do {
            state = viewModel.uiState;
            current = state.getValue();
         } while(!state.compareAndSet(current, viewModel.currentState().withLoading(false)));

         Object latest;
         ProfileBasePhotoState base;
         String message;
         // This runs after loading has been cleared, so the error message lands on top of the
         // non-loading state.
         do {
            latest = state.getValue();
            base = viewModel.currentState();
            ErrorInfo info = error.getInfo();
            // Example: an ErrorEvent with no info, or with info whose message is null, shows the
            // message of Errors.UNKNOWN.
            String text = info != null ? info.getMessage() : null;
            if (text == null) {
               message = Errors.UNKNOWN.getMessage();
            } else {
               message = text;
            }
         } while(!state.compareAndSet(latest, ProfileBasePhotoState.copy$default(base, null, null, null, message, false, null, false, false, false, false, false, 16367)));
      }

      if (event != null && event instanceof RequestHolder) {
         kotlinx.coroutines.flow.MutableStateFlow state;
         Object current;
         // Setting the message to an empty string wipes any earlier error text before loading is
         // turned off.
         do {
            state = viewModel.uiState;
            current = state.getValue();
         } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(viewModel.currentState(), null, null, null, "", false, null, false, false, false, false, false, 16367)));

         kotlinx.coroutines.flow.MutableStateFlow loadingState;
         Object latest;
         do {
            loadingState = viewModel.uiState;
            latest = loadingState.getValue();
         } while(!loadingState.compareAndSet(latest, viewModel.currentState().withLoading(false)));

         kotlinx.coroutines.flow.MutableStateFlow uploads = viewModel.pendingUploads;
         ArrayList items = ListUtils.toArrayList((Collection) uploads.getValue());
         // remove drops only the first entry equal to this item, and does nothing if the item is
         // no longer in the list.
         items.remove(this.item);
         uploads.setValue(items);
      }

      if (event != null && event instanceof DismissEvent) {
         DismissEvent dismiss = (DismissEvent) event;
         // Logs the dismissed progress and leaves uiState and the pending list untouched.
         Logger2.log(null, null, new ProgressLogMessage((status.ProgressState) dismiss.progress, 2), 3);
      }

      return Unit.INSTANCE;
   }
}
