/*
 * Wraps one SharedPreferences instance, fixed at construction, so it travels as its own distinct
 * type.
 */
package ads.sdk;

import android.content.SharedPreferences;

public final class CachePreferences {

   public final SharedPreferences preferences;

   public CachePreferences(final SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
