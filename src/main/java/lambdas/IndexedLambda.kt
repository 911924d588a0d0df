package lambdas

/**
 * The capture-free lambdas of ads.AdBannerView, by [kind]: 14 is the countdown's click (the
 * countdown can't be clicked away: it does nothing), 21 the log line of a rewarded ad asked for
 * before one was loaded.
 */
class IndexedLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> "Admob reward ad is not ready"
        else -> Unit
    }
}
