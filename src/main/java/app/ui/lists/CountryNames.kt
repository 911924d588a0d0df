package app.ui.lists

import app.country.CountryModel
import androidx.compose.ui.platform.SoftwareKeyboardController

// The names the country list's rows read a country by.
val CountryModel.countryName: String get() = name
val CountryModel.countryId: String get() = id

/**
 * A country row's tap (kinds 0 and 1, the two row variants): closes the keyboard of the search
 * field and selects [country] ([SelectCountry] to the picker's events).
 */
class CountryClickAction(
    private val keyboard: SoftwareKeyboardController?,
    private val onSelect: (Any?) -> Unit,
    private val country: CountryModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        onSelect(SelectCountry(country))
    }
}
