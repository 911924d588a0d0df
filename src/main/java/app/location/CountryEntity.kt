/*
 * Holds one country row: its id, names, optional emoji and flag file name.
 */
package app.location

data class CountryEntity(
    val id: String,
    val name: String,
    val native: String,
    val emoji: String?,
    val flagFilename: String,
)
