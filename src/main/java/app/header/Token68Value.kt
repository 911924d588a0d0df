/*
 * Models a header value of a name and a single blob, which must match token68Pattern or the
 * constructor throws HeaderParseException. format joins the two with a space. Equality ignores
 * case in both the name and the blob, and hashCode lowercases both to match.
 */
package app.header

import java.util.Locale
import parsing.HeaderParseException

public class Token68Value public constructor(name: String, public val blob: String) : HeaderValue(name) {
    init {
        if (!blob.matches(token68Pattern)) {
            throw HeaderParseException("Invalid blob value: it should be token68")
        }
    }

    override fun format(): String = "$name $blob"
    override fun equals(other: Any?): Boolean = when {
        other !is Token68Value -> false
        !other.name.equals(name, ignoreCase = true) -> false
        else -> other.blob.equals(blob, ignoreCase = true)
    }

     override fun hashCode(): Int {
        return listOf(
            name.lowercase(Locale.ROOT),
            blob.lowercase(Locale.ROOT)
        ).hashCode()
    }
}
