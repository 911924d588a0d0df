/*
 * Event carrying the chosen city; onEvent stores it and clears queries.
 */
package app.location2

internal data class SelectCity(val value: CityModel) : LocationEvent()
