/*
 * Exposes the profile's state flow for any preference key.
 */
package app.ads.settings

import app.chat.DatabaseHolder

class PreferenceProvider(private val container: DatabaseHolder) {
    fun getPreference(key: String) = container.profile.stateFlow(key)



}
