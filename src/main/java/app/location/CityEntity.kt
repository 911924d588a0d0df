/*
 * Holds one city row, linking it by province to its province's id.
 */
package app.location

data class CityEntity(
    val id: String,
    val province: String,
    val name: String,
)
