/*
 * A zero-argument function that reads one property of its receiver, chosen by variant: zoom level,
 * range bounds, zoom metrics, bound edges, layout direction, or a ValueHolder value for any
 * variant outside 0 to 10. invoke simply delegates to get.
 */
package app.camera.zoom

import app.layout.LayoutOwner
import app.state.ValueHolder
import app.zoom.model.ZoomBounds
import app.zoom.model.ZoomMetrics
import app.zoom.model.ZoomRange

internal class CameraCharacteristicProperty(
    private val variant: Int,
    private val receiver: Any?
) : () -> Any? {

    fun get(): Any? {
        // The receiver must have the type its variant expects. A wrong type or a null receiver
        // makes the cast throw.
        return when (variant) {
            0 -> (receiver as ZoomModel).level
            1 -> (receiver as ZoomRange).upper
            2 -> (receiver as ZoomMetrics).ratio
            3 -> (receiver as ZoomMetrics).minRatio
            4 -> (receiver as ZoomMetrics).maxRatio
            5 -> (receiver as ZoomRange).lower
            6 -> (receiver as ZoomBounds).left
            7 -> (receiver as ZoomBounds).top
            8 -> (receiver as ZoomBounds).right
            9 -> (receiver as ZoomMetrics).linear
            10 -> (receiver as LayoutOwner).layoutDirection
            else -> (receiver as ValueHolder).value
        }
    }

    override operator fun invoke(): Any? {
        return get()
    }
}
