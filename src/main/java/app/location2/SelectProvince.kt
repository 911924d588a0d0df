/*
 * Event carrying the chosen province; clears city, then searches cities.
 */
package app.location2

internal data class SelectProvince(val value: ProvinceModel) : LocationEvent()
