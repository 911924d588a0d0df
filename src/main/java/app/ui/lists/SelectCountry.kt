/*
 * Event carrying the CountryModel chosen in the country picker.
 */
package app.ui.lists

import app.country.CountryModel

data class SelectCountry(
    val value: CountryModel,
) : CountryEvent()
