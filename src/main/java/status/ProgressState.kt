package status

/**
 * How far an upload has got: [sent] bytes of [total]. [fraction] is the share sent, from 0 to 1;
 * it stays 0 while the total is not known yet.
 */
data class ProgressState(val sent: Long, val total: Long) {
    @JvmField
    val fraction: Float = if (total > 0L) sent.toFloat() / total.toFloat() else 0f
}
