/*
 * Stateless singleton for the UploadPhoto screen state. Any two instances compare equal, share one
 * constant hash code and print as "UploadPhoto". Index 6 of ActionRunnable puts it into the view
 * model's uiState.
 */
package app.profile.photo;

import app.ui.screen.UiHelpers;

public final class UploadPhotoState extends UiHelpers {
   public static final UploadPhotoState INSTANCE = new UploadPhotoState();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof UploadPhotoState;
   }

   @Override
   public final int hashCode() {
      return 1949575984;
   }

   @Override
   public final String toString() {
      return "UploadPhoto";
   }
}
