/*
 * Process-wide singleton created in the static initializer; its mutable context field stays null
 * until assigned.
 */
package ads.sdk;

import android.content.Context;

public final class AppContextHolder {

    public static final AppContextHolder instance;
    public Context context;

    static {
        AppContextHolder holder = new AppContextHolder();
        instance = holder;
    }
}
