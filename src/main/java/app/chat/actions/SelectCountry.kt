/*
 * Profile action that carries a chosen CountryModel as its value.
 */
package app.chat.actions

import app.country.CountryModel

data class SelectCountry(
    val value: CountryModel
) : ProfileAction()
