/*
 * A PhotoState variant that carries one ImageData value in errorInfo.
 */
package app.profile.photo;

import app.image.ImageData;

public final class ErrorState extends PhotoState {
   public final ImageData errorInfo;

   public ErrorState(ImageData errorInfo) {
      this.errorInfo = errorInfo;
   }
}
