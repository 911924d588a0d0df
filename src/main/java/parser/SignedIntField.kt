package parser

import androidx.work.n_2
import common.ParsedValue

/**
 * The fixed length passed to the parent exists only when the minimum and maximum lengths agree.
 */
class SignedIntField(val minLength: Int?, val maxLength: Int?, val setter: Combiner, name: String, val negative: Boolean): TokenParser(
    name, if (minLength == maxLength) minLength else null)  {
    init {
        // A fixed length exists only when the minimum and maximum lengths agree
        val length = if (minLength == maxLength) minLength else null
        if (length != null) {
            // At most nine digits, so 999,999,999 still fits in an Int.
            require(length in 1..9) { "Invalid length for field $name: $length" }
        }
    }

    override fun parse(config: QueryConfig, input: CharSequence, start: Int, end: Int): ParseResult? {
        // Input longer than the maximum length
        if (maxLength != null && end - start > maxLength) return n_2(maxLength, 7)
        // Input shorter than the minimum length
        if (minLength != null && end - start < minLength) return n_2(minLength, 6)

        var value = 0
        for (index in start until end) {
            // A running value past Int.MAX_VALUE cannot be held in an Int.
            if (value * 10L + (input[index] - '0') > Int.MAX_VALUE) return IntExpectedError
            value *= 10
            value += input[index] - '0'
            // A negative running value is rejected.
            if (value < 0) return IntExpectedError
        }

        // The sign comes from the negative flag, not from the input text.
        val result = if (negative) -value else value
        // A null from the combiner makes the whole parse return null.
        val parsed = setter.combine(config, result) ?: return null

        return ParsedValue(parsed)
    }
}
