/*
 * Holds one seat name with its bid list, compared by value.
 */
package ads.sdk

data class SeatbidModel(
    val seat: String,
    val bidList: List<*>
)
