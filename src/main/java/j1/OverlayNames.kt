package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** androidx.compose.ui.layout.LayoutCoordinatesKt */
object c0_2 {
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

/** LayoutCoordinates.localBoundingBoxOf(sourceCoordinates, clipBounds) */
fun LayoutCoordinates.s(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
    localBoundingBoxOf(sourceCoordinates, clipBounds)

/** LayoutCoordinates.localToWindow(relativeToLocal), the offsets in their packed form. */
fun LayoutCoordinates.Y(relativeToLocal: Long): Long = localToWindow(Offset(relativeToLocal)).packedValue
