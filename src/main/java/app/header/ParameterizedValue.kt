/*
 * Models a header value made of a name followed by name=value parameters, which are checked when
 * built and written back out by format. Every parameter name must match token68Pattern, or the
 * constructor throws HeaderParseException. Equality compares the name without case but the
 * parameters exactly, and hashCode lowercases the name the same way, so values that are equal
 * share a hash.
 */
package app.header

import http.HttpParameter
import java.util.Locale
import parsing.HeaderParseException

public class ParameterizedValue public constructor(
    name: String,
    public val parameters: List<HttpParameter>,
    public val encoding: ValueEncoding
) : HeaderValue(name) {
    init {
        parameters.forEach { (name, _) ->
            if (!name.matches(token68Pattern)) {
                throw HeaderParseException("Parameter name should be a token")
            }
        }
    }

    override fun format(): String {
        val valueEncoding = encoding
        // With no parameters the output is the bare name; otherwise it is the name, a space, then
        // pairs joined by comma, like "Name a=1, b=2".
        return if (parameters.isEmpty()) {
            name
        } else {
            parameters.joinToString(
                prefix = name + " ",
                separator = ", "
            ) { (name, value) ->
                buildString {
                    append(name.encodeHeaderTokenByRfc(valueEncoding.name))
                    append("=")
                    // A filename* value is appended as given, skipping the quoting and encoding
                    // that every other value goes through.
                    if (name=="filename*"){
                        append(value)
                    }else{
                        append(value.encodeHeaderValueByRfc(valueEncoding.quotePolicy, valueEncoding.name))
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean = when {
        other !is ParameterizedValue -> false
        !other.name.equals(name, ignoreCase = true) -> false
        else -> other.parameters == parameters
    }

    override fun hashCode(): Int {
        return listOf(
            name.lowercase(Locale.ROOT),
            parameters
        ).hashCode()
    }
}
