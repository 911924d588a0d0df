@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// LayoutCoordinates and IntSize members under their obfuscated names, in the compiled form the
// callers use (sizes and offsets as their packed longs).

/** LayoutCoordinates.size, packed (width in the high 32 bits, height in the low 32). */
fun LayoutCoordinates.i(): Long = size.packedValue

/** LayoutCoordinates.parentLayoutCoordinates. */
fun LayoutCoordinates.V(): LayoutCoordinates? = parentLayoutCoordinates

/** LayoutCoordinates.localPositionOf(source, relativeToSource), both offsets packed. */
fun LayoutCoordinates.m(source: LayoutCoordinates, relativeToSource: Long): Long =
    localPositionOf(source, Offset(relativeToSource)).packedValue

/** IntSize.packedValue. */
val IntSize.a: Long get() = packedValue

/** InfiniteTransition.TransitionAnimationState's value state (its value$delegate). */
val Z.G_2.d: androidx.compose.runtime.State<Float> get() = this
