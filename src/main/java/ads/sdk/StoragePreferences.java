/*
 * Keeps one SharedPreferences reference, fixed by the constructor, under its own distinct type.
 */
package ads.sdk;

import android.content.SharedPreferences;

public final class StoragePreferences {

   public final SharedPreferences preferences;

   public StoragePreferences(final SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
