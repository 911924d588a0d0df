/*
 * A PhotoState variant that holds one ImageData value in its errorInfo field.
 */
package app.profile.photo;

import app.image.ImageData;

public final class ResultState extends PhotoState {
   public final ImageData errorInfo;

   public ResultState(ImageData errorInfo) {
      this.errorInfo = errorInfo;
   }
}
