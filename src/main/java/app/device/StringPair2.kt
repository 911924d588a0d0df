/*
 * Holds two strings compared by value: equality needs both to match in order, and the hash is 31
 * times the first's hash plus the second's.
 */
package app.device

class StringPair2(
    val first: String,
    val second: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair2) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}
