/*
 * Places a dropdown popup next to its anchor. It builds its candidate placements once, in init,
 * from contentOffset converted to pixels with the given density. On each call it takes the first
 * candidate that fits inside the window, first for x and then for y. Each list ends with a
 * window-aligned entry that is used without any check. Every result is also reported through
 * onPositionCalculated as anchor bounds and menu bounds. equals and hashCode cover the constructor
 * values and the derived margin, so two providers built from the same inputs compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.lambda.p0_2

internal class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    /**
     * The margin is rounded to whole pixels under the given density; the vertical fit test uses
     * it, and so do equals and hashCode.
     */
    private val verticalMargin: Int = with(density) { p0_2.a.roundToPx() }

    private val startAligned: AnchorAlignedHorizontal
    private val endAligned: AnchorAlignedHorizontal
    private val windowLeftAligned: WindowAlignedHorizontal
    private val windowRightAligned: WindowAlignedHorizontal
    private val topToAnchorBottom: AnchorAlignedVertical
    private val bottomToAnchorTop: AnchorAlignedVertical
    private val centerToAnchorTop: AnchorAlignedVertical
    private val windowTopAligned: WindowAlignedVertical
    private val windowBottomAligned: WindowAlignedVertical

    init {
        // roundToPx turns the dp offset into pixels, so 8 dp at density 2.0 becomes 16 px.
        val offsetX = with(density) { contentOffset.x.roundToPx() }
        startAligned = AnchorAlignedHorizontal(N0.c_2.m, N0.c_2.m, offsetX)
        endAligned = AnchorAlignedHorizontal(N0.c_2.o, N0.c_2.o, offsetX)
        windowLeftAligned = WindowAlignedHorizontal(N0.a_2.c)
        windowRightAligned = WindowAlignedHorizontal(N0.a_2.d)
        val offsetY = with(density) { contentOffset.y.roundToPx() }
        topToAnchorBottom = AnchorAlignedVertical(N0.c_2.j, N0.c_2.l, offsetY)
        bottomToAnchorTop = AnchorAlignedVertical(N0.c_2.l, N0.c_2.j, offsetY)
        centerToAnchorTop = AnchorAlignedVertical(N0.c_2.k, N0.c_2.j, offsetY)
        windowTopAligned = WindowAlignedVertical(N0.c_2.j, verticalMargin)
        windowBottomAligned = WindowAlignedVertical(N0.c_2.l, verticalMargin)
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Takes the first horizontal candidate that fits in the window, else the last one.
        val windowAligned =
            if (anchorBounds.center.x < windowSize.width / 2) windowLeftAligned else windowRightAligned
        // The last entry depends on which half of the window holds the anchor's center: in a 1080
        // px wide window an anchor centered at x 300, below 540, gets windowLeftAligned.
        val xCandidates = listOf<HorizontalMenuPosition>(startAligned, endAligned, windowAligned)
        // The starting 0 never survives, because the loop always stops at the last candidate at
        // the latest.
        var x = 0
        for (index in xCandidates.indices) {
            val width = popupContentSize.width
            val candidate = xCandidates[index].position(anchorBounds, windowSize, width, layoutDirection)
            // A candidate fits when its left edge is at least 0 and its right edge stays within
            // the window width; a 400 px menu at x 700 in a 1080 px window ends at 1100 and is
            // skipped. The last candidate is taken even if it overflows.
            if (index == xCandidates.lastIndex || candidate >= 0 && width + candidate <= windowSize.width) {
                x = candidate
                break
            }
        }

        // Same for the vertical candidates, keeping the vertical margin free.
        val windowAlignedVertical =
            if (anchorBounds.center.y < windowSize.height / 2) windowTopAligned else windowBottomAligned
        val yCandidates = listOf<VerticalMenuPosition>(
            topToAnchorBottom,
            bottomToAnchorTop,
            centerToAnchorTop,
            windowAlignedVertical
        )
        var y = 0
        for (index in yCandidates.indices) {
            val height = popupContentSize.height
            val candidate = yCandidates[index].position(anchorBounds, windowSize, height)
            // The last vertical candidate is taken without the fit test.
            if (index == yCandidates.lastIndex) {
                y = candidate
                break
            }
            // The vertical test keeps the margin at both edges: with a 48 px margin, a 2000 px
            // tall window and a 600 px menu, a candidate at 1500 ends at 2100, past 1952, so it is
            // skipped.
            if (candidate >= verticalMargin && height + candidate <= windowSize.height - verticalMargin) {
                y = candidate
                break
            }
        }

        val position = IntOffset(x, y)
        // The callback receives the anchor bounds and the menu rectangle in the same pixel space,
        // with the menu spanning from the position by the content size.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                position.x,
                position.y,
                position.x + popupContentSize.width,
                position.y + popupContentSize.height
            )
        )
        return position
    }

    /**
     * The candidate fields are not compared, because they are all derived from contentOffset,
     * density and fixed values.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is DropdownMenuPositionProvider &&
                contentOffset == other.contentOffset &&
                density == other.density &&
                verticalMargin == other.verticalMargin &&
                onPositionCalculated == other.onPositionCalculated

    /**
     * The hash folds the same four values as equals with the multiplier 31, so providers that are
     * equal also hash the same.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * contentOffset.hashCode() + density.hashCode()) + verticalMargin) +
                onPositionCalculated.hashCode()

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, verticalMargin=$verticalMargin, onPositionCalculated=$onPositionCalculated)"
}
