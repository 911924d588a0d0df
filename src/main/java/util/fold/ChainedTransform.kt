package util.fold

/**
 * A [ContentModifier] that applies [first] before [second].
 *
 * @param first The initial modifier whose [fold][ContentModifier.fold] result feeds into [second].
 * @param second The subsequent modifier.
 */
internal class ChainedTransform(
    private val first: ContentModifier,
    private val second: ContentModifier,
) : ContentModifier {
    /**
     * The accumulator passes through first, then second, so swapping them changes order-sensitive
     * folds.
     */
    override fun <R> fold(initial: R, operation: (R, ContentElement) -> R): R {
        val afterFirst = first.fold(initial, operation)
        return second.fold(afterFirst, operation)
    }

    /**
     * Accepts only if both first and second accept.
     */
    override fun accepts(predicate: (ContentElement) -> Boolean): Boolean =
        first.accepts(predicate) && second.accepts(predicate)

    override fun equals(other: Any?): Boolean = other is ChainedTransform &&
        first == other.first &&
        second == other.second

    /**
     * Order matters here, as in equals, so swapped pairs are not treated alike.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String =
        "[${fold("", JoinWithComma)}]"
}
