/*
 * Runs one of several fixed actions against a PhotoUploadViewModel, chosen by the index given at
 * construction, so one class can serve as many no-argument callbacks. Indexes 0 through 5 each
 * send a singleton event to onEvent. Index 6 writes a copy of the state holding UploadPhotoState
 * into uiState. Any other index builds a state copy carrying the uploaded-image flag and a prompt
 * flag, and returns that copy instead of storing it.
 */
package app.profile.photo;

import app.lazy.Unit;

public final class ActionRunnable implements kotlin.jvm.functions.Function0 {
   public final int index;
   public final PhotoUploadViewModel viewModel;

   public ActionRunnable(PhotoUploadViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Cases 3 and 4 share RetryRequested, and cases 0 and 5 both send UnknownEvent.
      switch(this.index) {
      case 0:
         this.viewModel.onEvent(UnknownEvent.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         this.viewModel.onEvent(ResetUpload.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         this.viewModel.onEvent(ResultCheck.INSTANCE);
         return Unit.INSTANCE;
      case 3:
      case 4:
         this.viewModel.onEvent(RetryRequested.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         this.viewModel.onEvent(UnknownEvent.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         kotlinx.coroutines.flow.MutableStateFlow state;
         Object current;
         ProfileBasePhotoState base;
         UploadPhotoState upload;
         // The flow is reread and the copy rebuilt on each pass. If another writer changes uiState
         // between the read and the write, compareAndSet fails and the loop retries with fresh
         // values.
         do {
            PhotoUploadViewModel viewModel = this.viewModel;
            state = viewModel.uiState;
            current = state.getValue();
            base = viewModel.currentState();
            upload = UploadPhotoState.INSTANCE;
         } while(!state.compareAndSet(current, ProfileBasePhotoState.copy$default(base, upload, null, null, null, false, null, false, false, false, false, false, 16382)));
         return Unit.INSTANCE;
      default:
         PhotoUploadViewModel viewModel = this.viewModel;
         ProfileBasePhotoState current2 = viewModel.currentState();
         // The uploaded flag goes unchanged into the returned copy.
         boolean uploaded = viewModel.currentState().getProfile().getUploadedProfileImage();
         // Set only when no image was uploaded and the profile carries a message.
         boolean hasMessage;
         if(!viewModel.currentState().getProfile().getUploadedProfileImage()) {
            String text = viewModel.currentState().getProfile().getSystemMessage().getPhotoUpdatePrompt();
            // A null prompt and an empty prompt both count as no message.
            if(text != null && text.length() != 0) {
               hasMessage = true;
            } else {
               hasMessage = false;
            }
         } else {
            hasMessage = false;
         }

         // Nothing is written to uiState here, so the caller decides what to do with the copy.
         return ProfileBasePhotoState.copy$default(current2, null, null, null, null, false, null, false, false, uploaded, hasMessage, false, 10239);
      }
   }
}
