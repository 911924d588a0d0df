package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The line under a list item. */
@Composable
fun ItemDivider(modifier: Modifier) = app.ui.common.ItemDivider(modifier)

/** The app's text size for [step] of its scale, 2 sp apart from 8 sp (step 2 is a badge's 12 sp). */
@Composable
fun textSize(step: Int): TextUnit = (8 + 2 * step).sp
