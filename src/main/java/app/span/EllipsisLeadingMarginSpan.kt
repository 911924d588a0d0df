/*
 * Reserves no leading margin, and while drawing moves the canvas right by the ellipsis padding
 * that LayoutMeasure reports for an ellipsized last line.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.text2.LayoutMeasure

class EllipsisLeadingMarginSpan: LeadingMarginSpan {
    /**
     * A zero margin leaves text placement alone, so the shift happens only while drawing.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0

    // Shifts the last line by the padding its ellipsis leaves, so the ellipsized text lines up.
    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a layout or paint nothing can be measured, so no shift is made.
        if (layout == null || p == null) return

        val line = layout.getLineForOffset(start)
        // Only the final line that has ellipsized characters is shifted.
        if (line == layout.lineCount - 1 && layout.getEllipsisCount(line) > 0) {
            val left = LayoutMeasure.ellipsizedLeftPadding(layout, line, p)
            val right = LayoutMeasure.ellipsizedRightPadding(layout, line, p)
            val ellipsisWidth = left + right
            if (ellipsisWidth != 0f) {
                c!!.translate(ellipsisWidth, 0f)
            }
        }
    }
}
