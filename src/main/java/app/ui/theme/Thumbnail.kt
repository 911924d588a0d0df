package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.Icon2

/** The frame of an attached image's thumbnail. */
val ThumbnailShape = RoundedCornerShape(8.dp)

/** The app's small icon size (Icon2's, by window size). */
@Composable
fun smallIconSize(): Dp = Icon2.getSmallIconSize(currentComposer).dp
