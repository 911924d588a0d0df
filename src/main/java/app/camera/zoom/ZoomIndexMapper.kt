/*
 * Maps its argument by variant. Variant 2 gives an IndexedEntry's index minus zoomIndex, so index
 * 5 with zoomIndex 3 gives 2. Every other variant reads the ZoomNode's value at zoomIndex.
 */
package app.camera.zoom

import app.list.IndexedEntry

internal class ZoomIndexMapper(
    private val zoomIndex: Int,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> (value as ZoomNode).valueAt(zoomIndex)
            1 -> (value as ZoomNode).valueAt(zoomIndex)
            2 -> (value as IndexedEntry).index - zoomIndex
            else -> (value as ZoomNode).valueAt(zoomIndex)
        }
    }
}
