/*
 * Fetches one object from the Koin root scope, chosen by kind: 0 gives NotificationViewModel, 1
 * gives DeviceInfoUpdater, and any other value gives SessionDataSource.
 */
package app.actions3

import app.account.DeviceInfoUpdater
import notification.NotificationViewModel
import app.download.SessionDataSource
import org.koin.core.context.GlobalContext

class ServiceLookup(
    owner: NavigationViewModel,
    val kind: Int,
) : yb.a_2 {

    /**
     * Koin must already be started, since GlobalContext.get() throws otherwise. Each lookup passes
     * no qualifier and no parameters.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (GlobalContext.get().scopeRegistry as hd.a_2).rootScope.get(NotificationViewModel::class, null, null)
            }
            1 -> {
                (GlobalContext.get().scopeRegistry as hd.a_2).rootScope.get(DeviceInfoUpdater::class, null, null)
            }
            else -> {
                (GlobalContext.get().scopeRegistry as hd.a_2).rootScope.get(SessionDataSource::class, null, null)
            }
        }
    }
}
