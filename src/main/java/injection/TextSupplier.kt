package injection

/** The text of a log line, built only when the line is written; [kind] 18 is an ad event name. */
class TextSupplier(private val text: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = text
}
