package app.state

/** How far an upload has got: [sent] of [total] bytes. */
data class TransferProgress(val sent: Long, val total: Long) {
    /** The part sent, from 0 to 1 (0 while the total is not known). */
    val fraction: Float get() = if (total > 0L) sent.toFloat() / total else 0f
}
