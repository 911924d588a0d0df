/*
 * Binder interface whose DESCRIPTOR is the given string with every $ turned into a period.
 */
package app.notification3;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
