/*
 * Acts as a no-argument function that looks up a Koin dependency on every call: MainEvents when
 * which is 0, and ConfigRepository for any other value.
 */
package app.startup

import app.events.MainEvents
import app.ui.screen.KoinHolder
import region.ConfigRepository
import uk.quavovo.android.MainActivity

class ServiceResolver(mainActivity: MainActivity, val which: Int) : () -> Any {
    override fun invoke(): Any {
        return when (which) {
            0 -> KoinHolder.getKoin().get(MainEvents::class)
            else -> KoinHolder.getKoin().get(ConfigRepository::class)
        }
    }
}
