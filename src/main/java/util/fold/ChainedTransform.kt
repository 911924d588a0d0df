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
    override fun <R> foldIn(initial: R, operation: (R, ContentElement) -> R): R {
        val afterFirst = first.foldIn(initial, operation)
        return second.foldIn(afterFirst, operation)
    }

    /** Folds from second to first, the reverse of foldIn. */
    override fun <R> foldOut(initial: R, operation: (ContentElement, R) -> R): R =
        first.foldOut(second.foldOut(initial, operation), operation)

    /** Accepts if first or second accepts. */
    override fun any(predicate: (ContentElement) -> Boolean): Boolean =
        first.any(predicate) || second.any(predicate)

    /**
     * Accepts only if both first and second accept.
     */
    override fun all(predicate: (ContentElement) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean = other is ChainedTransform &&
        first == other.first &&
        second == other.second

    /**
     * Order matters here, as in equals, so swapped pairs are not treated alike.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String =
        "[${foldIn("", JoinWithComma)}]"
}
