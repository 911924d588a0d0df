/*
 * Holds one province row, tied to its country by the country field.
 */
package app.location

data class ProvinceEntity(
    val id: String,
    val country: String,
    val nameEn: String,
    val nativeName: String,
)
