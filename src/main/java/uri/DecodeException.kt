/*
 * Holds a failed decode's input, reason and position, and builds the message from them.
 */
package uri

class DecodeException(
    val input: String,
    val internalReason: String,
    val index: Int
) : Exception(internalReason) {
    init {
        // An index of -1 means no position is known and drops it from the message. Values below -1
        // are rejected.
        require(value = index >= -1)
    }

    // Message property override.
    override val message: String
        get() = buildString {
            append(internalReason)
            if (index > -1) {
                append(" at index ")
                append(index)
            }
            append(": ")
            append(input)
        }
}
