/*
 * Chooses behaviour by variant. Variants 0 and 1 only check that the argument is a ZoomScope and
 * return Unit, and any other variant returns the ZoomNode's value at index 7. The companion holds
 * one shared instance for each variant.
 */
package app.camera.zoom

internal class ZoomIndexFunction(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                value as ZoomScope
                Unit
            }
            1 -> {
                value as ZoomScope
                Unit
            }
            else -> (value as ZoomNode).valueAt(7)
        }
    }

    companion object {
        val ZOOM_ONE: ZoomIndexFunction = ZoomIndexFunction(variant = 0)
        val ZOOM_TWO: ZoomIndexFunction = ZoomIndexFunction(variant = 1)
        val ZOOM_THREE: ZoomIndexFunction = ZoomIndexFunction(variant = 2)
    }
}
