/*
 * A closed char range in which any span whose first is greater than its last counts as empty. All
 * empty spans equal one another and hash to -1, so EMPTY (1..0) matches every other empty span.
 */
package app.ranges

public class CharSpan(
    start: Char,
    endInclusive: Char
) : CharStepRange(start, endInclusive) {

    public fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return if (other is CharSpan) {
            isEmpty() && other.isEmpty() || (first == other.first && last == other.last)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return if (isEmpty()) {
            -1
        } else {
            31 * first.code + last.code
        }
    }

    override fun toString(): String = "$first..$last"

    public companion object {
        public val EMPTY: CharSpan = CharSpan(1.toChar(), 0.toChar())
    }
}
