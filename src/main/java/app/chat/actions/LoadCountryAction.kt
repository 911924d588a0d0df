/*
 * Looks up the country for countryCode in the caller's coroutine context, then applies it to the
 * view model on the main dispatcher.
 */
package app.chat.actions

import Nb.p
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCountryAction(
    private val repository: ProfileViewModel,
    private val countryCode: String
) {
    suspend fun execute() {
        val country = repository.imageRepository.countries.observe(countryCode).let { it.p() }
        withContext(Dispatchers.Main) {
            applyCountry(country, this@LoadCountryAction.repository)
        }
    }
}
