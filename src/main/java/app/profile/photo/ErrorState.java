package app.profile.photo;

import ih.ImageData;

/**
 * Holds the ImageData for the error state.
 */
public final class ErrorState extends PhotoState {
   public final ImageData errorInfo;

   public ErrorState(ImageData errorInfo) {
      this.errorInfo = errorInfo;
   }
}
