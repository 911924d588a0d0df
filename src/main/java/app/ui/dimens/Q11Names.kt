package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** [ltr] in a left-to-right layout, [rtl] in a right-to-left one (AppUiHelpers.mirrored). */
@Composable
fun <T> rtlAware(ltr: T, rtl: T): T = if (LocalLayoutDirection.current == LayoutDirection.Ltr) ltr else rtl
