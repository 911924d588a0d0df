/*
 * Wraps a Drawable as an ImageSource that is never shareable, with its size estimated at 4 bytes
 * per pixel of the drawable's width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.image

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import coil3.util.height
import coil3.util.width

internal class DrawableImage(val drawable: Drawable) : ImageSource {
    override fun getWidth() = drawable.width

    override fun getHeight() = drawable.height

    override val size: Long
        get() = (4L * drawable.width * drawable.height).coerceAtLeast(0)

    override fun isShareable() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false
        return drawable == other.drawable
    }

    override fun hashCode(): Int = drawable.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "DrawableImage(drawable=$drawable, shareable=false)"
}
