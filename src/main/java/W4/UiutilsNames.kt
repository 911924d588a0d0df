package W4

import coil3.size.Dimension
import coil3.size.Size

/** Dimension.Pixels.px. */
val Dimension.Pixels.a: Int get() = px

/** Size.width. */
val Size.a: Dimension get() = width

/** Size.height. */
val Size.b: Dimension get() = height

/** Size.ORIGINAL. */
val Size.Companion.c: Size get() = Size.ORIGINAL
