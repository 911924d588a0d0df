package T0

import androidx.compose.ui.geometry.Rect

/** Rect.left */
val Rect.a: Float
    get() = left

/** Rect.right */
val Rect.c: Float
    get() = right

/** Rect.bottomRight in its packed form. */
fun Rect.a(): Long = bottomRight.packedValue

/** Rect.center in its packed form. */
fun Rect.b(): Long = center.packedValue

/** Rect.topLeft in its packed form. */
fun Rect.d(): Long = topLeft.packedValue
