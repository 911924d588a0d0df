package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Drawables as Icons
import app.appearance.Icon2Sizes as Icon2
import app.ui.theme.Horizontal as Vertical
import app.ui.SectionDivider
import org.jetbrains.compose.resources.painterResource

/**
 * Each lambda is built once and reads insets, sizes and colors only when invoked inside a
 * composition. loading, spacer, divider, label and header all return the same insets. Each adds a
 * negative bottom equal to the navigation bar padding to the default content insets. For example,
 * a 48.dp default bottom minus a 48.dp navigation bar gives 0.
 */
object ComposableSingletons {

    /**
     * Default content insets with the navigation bar's bottom padding taken off
     */
    @JvmField
    val loading: @Composable () -> WindowInsets = {
        ScaffoldDefaults.contentWindowInsets.add(
            WindowInsets(bottom = -WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }

    /**
     * Small circular progress indicator
     */
    val topBar: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(Icon2.smallIconSize()),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * Image slightly smaller than the large icon size
     */
    val icon: @Composable () -> Unit = {
        Image(
            painter = painterResource(Icons.iconA4),
            contentDescription = null,
            modifier = Modifier.size(Icon2.largeIconSize() - 8.dp),
        )
    }

    /**
     * Divider followed by a vertical gap
     */
    @JvmField
    val content: @Composable () -> Unit = {
        Column {
            // Column keeps the divider above the gap. footer has no container, so its three
            // children follow whatever layout the caller uses; a Row would place them side by
            // side.
            SectionDivider(null)
            Spacer(
                modifier = Modifier.height(Vertical.regularPadding())
            )
        }
    }

    /**
     * Divider with small gaps above and below
     */
    @JvmField
    val footer: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
        SectionDivider(null)
        Spacer(modifier = Modifier.height(4.dp))
    }

    /**
     * Default content insets with the navigation bar's bottom padding taken off
     */
    @JvmField
    val spacer: @Composable () -> WindowInsets = {
        ScaffoldDefaults.contentWindowInsets.add(
            WindowInsets(bottom = -WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }

    /**
     * Default content insets with the navigation bar's bottom padding taken off
     */
    val divider: @Composable () -> WindowInsets = {
        ScaffoldDefaults.contentWindowInsets.add(
            WindowInsets(bottom = -WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }

    /**
     * Default content insets with the navigation bar's bottom padding taken off
     */
    val label: @Composable () -> WindowInsets = {
        ScaffoldDefaults.contentWindowInsets.add(
            WindowInsets(bottom = -WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }

    /**
     * Default content insets with the navigation bar's bottom padding taken off
     */
    val header: @Composable () -> WindowInsets = {
        ScaffoldDefaults.contentWindowInsets.add(
            WindowInsets(bottom = -WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }

}
