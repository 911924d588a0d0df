/*
 * Placement step of a three-slot row: optional start piece at x 0, required center piece at
 * (centerSpacing, 0), optional end piece right after the center.
 */
package app.ui.lambda

import j1.V_2
import j1.W_2
import kotlin.math.roundToInt

internal class RowLayoutLambda(
    val startPlaceable: W_2?,
    val startSpacing: Int,
    val height: Int,
    val centerPlaceable: W_2,
    val centerSpacing: Int,
    val endPlaceable: W_2?,
    val endHeight: Int,
) : Function1<V_2, Unit> {
    override fun invoke(p1: V_2) {
        val placementScope = p1
        startPlaceable?.let {
            // The factor (1 + 0.0f) is 1, so y = round((height - startSpacing) / 2); height 56 and
            // 23 give 16.5, which rounds to 17. placeRelative mirrors x in RTL layouts.
            with(placementScope) { it.placeRelative(0, ((1 + 0.0f) * ((height - startSpacing) / 2.0f)).roundToInt()) }
        }
        with(placementScope) { centerPlaceable.placeRelative(centerSpacing, 0) }
        endPlaceable?.let {
            // The end piece starts where the center piece ends; for example, centerSpacing 48 and
            // width 200 give x 248.
            val endSpacing = centerSpacing + centerPlaceable.width
            with(placementScope) { it.placeRelative(endSpacing, ((1 + 0.0f) * ((height - endHeight) / 2.0f)).roundToInt()) }
        }
    }
}
