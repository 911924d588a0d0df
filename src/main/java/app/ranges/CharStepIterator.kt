/*
 * Walks chars from first toward last by step, keeping the position as an Int code. If the range is
 * empty from the start, more is false and next is set to end, so the first next() throws.
 */
package app.ranges

import java.util.NoSuchElementException

public class CharStepIterator(
    first: Char,
    last: Char,
    public val step: Int
) : Iterator<Char> {

    public val end: Int = last.code
    public var more: Boolean = if (step > 0) first <= last else first >= last
    public var next: Int = if (more) first.code else end

    override fun hasNext(): Boolean = more

    override fun next(): Char {
        val value = next
        if (value == end) {
            if (!more) throw NoSuchElementException()
            more = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
