package app.profile.photo;

import ih.ImageData;

/**
 * Holds the ImageData for the result state.
 */
public final class ResultState extends PhotoState {
   public final ImageData errorInfo;

   public ResultState(ImageData errorInfo) {
      this.errorInfo = errorInfo;
   }
}
