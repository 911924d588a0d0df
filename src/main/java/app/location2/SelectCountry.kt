/*
 * Event carrying the chosen country; clears province and city, then reloads.
 */
package app.location2

internal data class SelectCountry(val value: CountryModel) : LocationEvent()
