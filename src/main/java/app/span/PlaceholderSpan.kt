package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import app.logging.Logger2
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {
    var width = 0
    private var height = 0

    // Store if the span was laid out.
    var laidOut = false
        /**
         * Set only by getSize, so calling getHeight before layout logs an illegal state.
         */
        private set

    /**
     * Returns the height which was calculated while laying out the span.
     *
     * @return height of the span
     */
    fun getHeight(): Int {
        if (!laidOut) {
            Logger2.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    /**
     * Refreshed from the paint on each getSize; reading it before layout throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fontMetrics: FontMetricsInt

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fontMetricsInt: FontMetricsInt?
    ): Int {
        laidOut = true

        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Descent must lie below ascent, or the line height would be zero or negative.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Logger2.illegalArgument("Invalid fontMetrics: line height can not be negative.")
        }

        // Both resolve to 0, so the span adds no width, and the height check below only changes a
        // positive ascent.
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        // Copy the text's font metrics into the requested ones.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent
            fontMetricsInt.descent = fontMetrics.descent
            fontMetricsInt.leading = fontMetrics.leading

            // Make the line at least as tall as the placeholder.
            if (fontMetricsInt.ascent > -getHeight()) {
                // Ascent grows upward as a negative value: ascent -20 with height 30 becomes -30.
                fontMetricsInt.ascent = -getHeight()
            }

            // Top and bottom must enclose both the text and the adjusted ascent and descent.
            fontMetricsInt.top = minOf(fontMetrics.top, fontMetricsInt.ascent)
            fontMetricsInt.bottom = maxOf(fontMetrics.bottom, fontMetricsInt.descent)
        }

        if (!laidOut) {
            Logger2.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
    }
}
