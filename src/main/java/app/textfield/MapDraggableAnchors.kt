/*
 * Maps keys to positions along a drag axis and finds the nearest key, either in any direction or
 * only ahead of a position; equality depends on the map alone.
 */
package app.textfield

import kotlin.math.abs

internal class MapDraggableAnchors(val anchors: Map<Any?, Float>) {

    /**
     * On ties minByOrNull keeps the first entry in map order, and an empty map yields null.
     */
    fun closestAnchor(position: Float): Any? = anchors.entries.minByOrNull { (_, anchor) ->
        abs(position - anchor)
    }?.key

    fun closestAnchorInDirection(position: Float, forward: Boolean): Any? =
        anchors.entries.minByOrNull { (_, anchor) ->
            directionalDistance(anchor, position, forward)
        }?.key

    // Anchors behind the position in the given direction count as infinitely far.
    private fun directionalDistance(anchor: Float, position: Float, forward: Boolean): Float {
        val distance = if (forward) anchor - position else position - anchor
        // With anchors A at 0 and B at 100, position 50 moving forward gives A infinity and B 50,
        // so B wins; if every anchor lies behind, all score infinity and the first entry is still
        // returned.
        return if (distance < 0.0f) Float.POSITIVE_INFINITY else distance
    }

    /**
     * An unknown key gives NaN instead of throwing.
     */
    fun positionOf(key: Any?): Float =
        anchors[key] ?: Float.NaN

    override fun equals(other: Any?): Boolean =
        this === other || other is MapDraggableAnchors && anchors == other.anchors

    override fun hashCode(): Int =
        anchors.hashCode() * 31

    override fun toString(): String =
        "MapDraggableAnchors($anchors)"
}
