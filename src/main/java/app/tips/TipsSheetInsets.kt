package app.tips

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable

/**
 * The tips sheet's content insets: the default content insets less the navigation bar's bottom,
 * which the sheet's own bottom spacer takes.
 */
internal val ButtonContent: @Composable () -> WindowInsets = {
    ScaffoldDefaults.contentWindowInsets.add(
        WindowInsets(bottom = -WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
    )
}
