package app.profile3

/**
 * A null status and an absent one build equal instances through the seen1 constructor.
 */
@kotlinx.serialization.Serializable
data class BlockedModel(
    val status: Boolean?,
) {
    // Used by the deserializer: bit 0 of seen1 tells whether status was decoded.
    constructor(seen1: Int, status: Boolean?) : this(if ((seen1 and 1) == 0) null else status)

    companion object
}
