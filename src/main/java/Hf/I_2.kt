package Hf

/** The log message of a store purchase's outcome. */
class I_2(private val result: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Store purchase: $result"
}
