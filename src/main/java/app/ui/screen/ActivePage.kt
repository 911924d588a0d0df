package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.menu.MenuState
import app.menu.content.MenuSheetContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.imageDrawable
import org.jetbrains.compose.resources.painterResource

/**
 * A row of items that a screen lays out in one of several ways (app.ui.compose2's
 * OffsetFillContent and DualSlotRowContent): [Content] draws [start] items through [itemContent],
 * [alignFraction] dp apart, inside [modifier]; [globalOffsetProvider] is the offset source the
 * layout reads.
 */
abstract class ActivePage {
    @Composable
    abstract fun Content(
        globalOffsetProvider: () -> Any?,
        modifier: Modifier,
        start: Int,
        alignFraction: Float,
        itemContent: (Int) -> Unit
    )

    companion object {
        /** A list with nothing in it: the empty-list picture, centred. */
        @JvmStatic
        @Composable
        fun emptyState(modifier: Modifier) {
            Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                Image(painterResource(imageDrawable("empty_list")), contentDescription = null)
            }
        }

        /** A list still loading: a progress indicator, centred. */
        @JvmStatic
        @Composable
        fun loadingState(modifier: Modifier) {
            Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        /** The online mark: a small green dot; a tap calls [onClick]. */
        @JvmStatic
        @Composable
        fun showActive(modifier: Modifier, onClick: () -> Unit) {
            Box(modifier.size(12.dp).clip(CircleShape).background(Color.Green).clickable(onClick = onClick))
        }

        /**
         * The account menu shown beside the content ([AlertCards.renderAnimatedPanel]'s sibling, the
         * same values, in the compiled form PaddedComposable 2 calls): while the menu state is
         * visible, the menu [width] dp wide in [modifier].
         */
        @JvmStatic
        fun render(width: Float, changed: Int, composer: Composer, state: MutableState<*>, modifier: Modifier, onClose: (Boolean) -> Unit) =
            B0.composeWith(composer) {
                if ((state.value as MenuState).isVisible) {
                    Surface(modifier.width(width.dp).fillMaxHeight()) { MenuSheetContent(onClose) }
                }
            }

        /** A page in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
        @JvmStatic
        fun showPage(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
            B0.composeWith(composer) { Column(Modifier.fillMaxSize().padding(16.dp)) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyLarge) } }

        /** The root page in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
        @JvmStatic
        fun showRoot(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
            B0.composeWith(composer) { Column(Modifier.fillMaxSize().padding(16.dp)) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyLarge) } }

        /** The navigation page in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
        @JvmStatic
        fun showNavigation(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
            B0.composeWith(composer) { Column(Modifier.fillMaxSize().padding(16.dp)) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyLarge) } }

        /** The settings page in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
        @JvmStatic
        fun showSettings(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
            B0.composeWith(composer) { Column(Modifier.fillMaxSize().padding(16.dp)) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyLarge) } }
    }
}
