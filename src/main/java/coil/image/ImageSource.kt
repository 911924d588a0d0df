package coil.image

import android.graphics.Canvas

/**
 * An image that can be drawn on a canvas, with its size in pixels and in memory.
 */
internal interface ImageSource {
    fun getWidth(): Int

    fun getHeight(): Int

    /** The size of the image in memory, in bytes. */
    val size: Long

    /** Whether the image may be shared with other callers. */
    fun isShareable(): Boolean

    fun draw(canvas: Canvas)
}
