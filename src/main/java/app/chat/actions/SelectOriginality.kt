/*
 * Profile action that carries a CountryModel value for originality selection.
 */
package app.chat.actions

import app.country.CountryModel

data class SelectOriginality(
    val value: CountryModel
) : ProfileAction()
