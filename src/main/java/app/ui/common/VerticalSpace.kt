package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of [height]. */
@Composable
fun VerticalSpace(modifier: Modifier, height: Dp) {
    Spacer(modifier.height(height))
}
