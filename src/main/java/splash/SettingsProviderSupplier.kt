/*
 * Initializer for the view model's lazy versionInfo, which resolves SystemIntents from Koin on
 * first access.
 */
package splash

import app.KoinHolder
import app.actions.SystemIntents

class SettingsProviderSupplier : () -> SystemIntents {

    override fun invoke(): SystemIntents =
        KoinHolder.getKoin().get(SystemIntents::class)
}
