/*
 * Immutable record with an id, title, integer price and hours, and a status flag.
 */
package app.model2

data class CalbeTiaDataModel(
    val id: String,
    val price: Int,
    val hours: Int,
    val status : Boolean,
    val title: String
)
