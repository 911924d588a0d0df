@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.textfield

import androidx.compose.material3.internal.AnchorAlignmentOffsetPosition
import androidx.compose.material3.internal.MenuPosition
import androidx.compose.material3.internal.WindowAlignmentMarginPosition
import androidx.compose.ui.Alignment

// material3's menu positions (androidx.compose.material3.internal), under the names the dropdown's
// position provider gives them.
typealias HorizontalMenuPosition = MenuPosition.Horizontal
typealias VerticalMenuPosition = MenuPosition.Vertical
typealias AnchorAlignedHorizontal = AnchorAlignmentOffsetPosition.Horizontal
typealias AnchorAlignedVertical = AnchorAlignmentOffsetPosition.Vertical
typealias WindowAlignedHorizontal = WindowAlignmentMarginPosition.Horizontal
typealias WindowAlignedVertical = WindowAlignmentMarginPosition.Vertical

/** A horizontal window edge position with no margin, as the compiled call passes it. */
fun WindowAlignedHorizontal(alignment: Alignment.Horizontal): WindowAlignedHorizontal =
    WindowAlignmentMarginPosition.Horizontal(alignment, 0)
