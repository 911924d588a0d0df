package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.Spacing

/** Recomposes with the app's language ([AppUiHelpers.observeLanguage]). */
@Composable
fun currentAppLanguage() = AppUiHelpers.observeLanguage()

/** [steps] steps of the theme's 4 dp spacing unit ([Spacing.base]). */
fun spacing(steps: Int): Dp = Spacing.base() * steps

/** A horizontal rule that starts [indent] in from the leading edge. */
@Composable
fun IndentedDivider(modifier: Modifier, indent: Dp) {
    HorizontalDivider(modifier.padding(start = indent))
}
