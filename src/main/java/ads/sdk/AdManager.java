/*
 * Declares a storage contract keyed by strings, with an initialize step taking an Android Context,
 * and getPriority ranking a StoredEntry.
 */
package ads.sdk;

import android.content.Context;

public interface AdManager {

   public int getPriority(final StoredEntry entry);

   public boolean hasRecord(final String key);

   public void initialize(final Context context);

   public StoredEntry loadEntry(final String key);

   public void saveRecord(final String key, final int value, final boolean flag);

   public void storeEntry(final String key, final String value, final boolean flag, final MoreSeenViewModel listener);
}
