package app.gps.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.download.ProfileStateSource
import app.ui.screen.UiHelpers
import core.Strings
import org.jetbrains.compose.resources.stringResource
import places.PlaceList

// The names NearbyContent calls that no file declares.

/** The profile whose balance the store sheet checks a pack's price against. */
fun ProfileStateSource.wallet() = current()

object NearbyComposables {
    /** The empty list's picture: a plain placeholder. */
    val emptyIcon: Painter = ColorPainter(Color.LightGray)
}

/** The empty nearby list: its icon at [iconSize] and a retry button. */
@Suppress("UNUSED_PARAMETER")
fun UiHelpers.Companion.emptyView(
    modifier: Modifier, list: PlaceList, text: String?, icon: Painter, iconSize: Int, onRetry: () -> Unit,
    composer: Composer, changed: Int,
) {
    B0.composeWith(composer) {
        Column(modifier) {
            Icon(icon, null, Modifier.size(iconSize.dp))
            text?.let { Text(it) }
            Button(onClick = onRetry) { Text(stringResource(Strings.confirm)) }
        }
    }
}

/** Material 3's TabRow in the compiled form the store sheet calls (content color, indicator and divider at their defaults). */
object b3_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Color, contentColor: Long, edgePadding: Float,
        indicator: Any?, divider: Any?, tabs: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content = tabs as androidx.compose.runtime.internal.ComposableLambda
        B0.composeWith(composer) { TabRow(selectedTabIndex, modifier, containerColor) { content.invoke(currentComposer, 0) } }
    }
}

/** The space under the store sheet's buy button. */
object Vertical {
    val bottom = BottomSpace

    object BottomSpace {
        fun height(composer: Composer): Float = app.appearance.Vertical.INSTANCE.getRegularPadding(composer)
    }
}
