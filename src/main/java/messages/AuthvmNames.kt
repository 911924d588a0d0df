package messages

/** The sign-in screen's log lines, by kind: 4 is logged when a Google credential holds no ID token. */
class LogMessage(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> "Google login -> the credential has no ID token"
        else -> "Google login -> $kind"
    }
}
