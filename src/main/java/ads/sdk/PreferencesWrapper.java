/*
 * Wraps a single SharedPreferences instance set once at construction, giving it a distinct type.
 */
package ads.sdk;

import android.content.SharedPreferences;

public final class PreferencesWrapper {

   public final SharedPreferences preferences;

   public PreferencesWrapper(final SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
