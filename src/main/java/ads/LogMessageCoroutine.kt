package ads

/**
 * The debug line AdHelper.logMessage hands to LogUtil (kind 5): the helper's log tag, then the
 * message, built only when the line is logged.
 */
class LogMessageCoroutine(@Suppress("UNUSED_PARAMETER") kind: Int, private val helper: AdHelper, private val message: String) : () -> Any? {
    override fun invoke(): Any? = helper.logTag + message
}
