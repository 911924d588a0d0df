package app.showcase

import B0.g0_2

class BoundsOffsetUpdater(
    private val inner: (j1.t_2) -> Unit,
    private val bounds: T0.d_2,
    private val offset: Float,
    private val offsetState: g0_2<Float>,
) : (j1.t_2) -> Unit {
    /**
     * The wrapped callback runs before the offset is recomputed, so it sees the same coordinates
     * that the update uses.
     */
    override fun invoke(it: j1.t_2) {
        inner.invoke(it)
        val x = it.size.height
        val endX = bounds.center.y
        // Example: endX 300, offset 20, x 100 gives w = 180. If w is 0 or less, the result becomes
        // endX + offset, which is 320.
        val w = endX - offset - x
        // Falls back to the far side of the bounds when there is no room before them
        val newOffset = if (w > 0f) w else bounds.center.y + offset
        offsetState.value = newOffset
    }
}
