@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package l0

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider

typealias i_2 = androidx.compose.foundation.pager.MeasuredPage
typealias t_2 = androidx.compose.foundation.pager.PagerLazyLayoutItemProvider

/** PagerLazyLayoutItemProvider.getKey(index). */
fun PagerLazyLayoutItemProvider.d(index: Int): Any = getKey(index)

/**
 * The MeasuredPage constructor with the visual offset in its packed Long form (an IntOffset), as
 * the pager's getAndMeasure builds it.
 */
fun i_2(
    index: Int,
    size: Int,
    placeables: List<androidx.compose.ui.layout.Placeable>,
    visualOffset: Long,
    key: Any,
    orientation: androidx.compose.foundation.gestures.Orientation,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    reverseLayout: Boolean
): androidx.compose.foundation.pager.MeasuredPage = androidx.compose.foundation.pager.MeasuredPage(
    index, size, placeables, androidx.compose.ui.unit.IntOffset(visualOffset), key, orientation,
    horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout
)
