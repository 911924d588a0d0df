/*
 * Event carrying new query text for the country search.
 */
package app.ui.lists

import input.MessageUpdate

data class CountryQueryChange(
    val value: MessageUpdate,
) : CountryEvent()
