package app.ranges

/**
 * The chars from [first] to [last] in steps of 1 (as Kotlin's CharProgression with step 1),
 * walked by a [CharStepIterator].
 */
public open class CharStepRange(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {

    public val first: Char = start

    public val last: Char = endInclusive

    override fun iterator(): Iterator<Char> = CharStepIterator(first, last, 1)
}
