package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * Base of the screens' page states (NoneState, UploadPhotoState in app.profile.photo), and the
 * holder of helpers that the screens and the resource holders share.
 */
abstract class UiHelpers {
    companion object {
        /** A read-only set holding only [element] (Kotlin's `setOf(element)`). */
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = setOf(element)

        /** A top bar: a back button calling [onClick], then the title [text] holds. */
        @JvmStatic
        @Composable
        fun GoBackTopBar(text: androidx.compose.runtime.MutableState<String>, onClick: () -> Unit) =
            app.ui.components.TopBar(Modifier, text.value, onClick)

        /**
         * A details page in compiled form: a bar with [icon] and a back button calling [onBack],
         * then the rows of [items], [padding] dp apart, a tap on one handing it to [onItemClick].
         */
        @JvmStatic
        fun ProfileDetailsScaffold(
            expanded: androidx.compose.runtime.MutableState<*>, onBack: () -> Any?, icon: org.jetbrains.compose.resources.DrawableResource,
            padding: Float, items: LazyPagingItems<*>, modifier: Modifier, settingsLoader: app.ads.settings.AdSettingsLoader,
            settings: app.ads.settings.AdSettingsRepository, selected: androidx.compose.runtime.MutableState<*>,
            onItemClick: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
        ) = B0.composeWith(composer) {
            Column(modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onBack() }) { Icon(org.jetbrains.compose.resources.painterResource(icon), contentDescription = null) }
                }
                androidx.compose.foundation.lazy.LazyColumn(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp)) {
                    items(items.itemCount) { index ->
                        val item = items[index]
                        TextButton(onClick = { onItemClick(item) }) { Text(item?.toString().orEmpty()) }
                    }
                }
            }
        }

        /** The value [state] holds, as text. */
        @JvmStatic
        @Composable
        fun Content(state: androidx.compose.runtime.MutableState<*>) = Text(state.value?.toString().orEmpty())

        /** The empty loading card ([app.camera.ui.showEmptyCard]); a null [modifier] takes its default. */
        @Composable
        fun showEmptyCard(modifier: Modifier?) = app.camera.ui.showEmptyCard(modifier ?: Modifier.fillMaxWidth())

        /**
         * A section of a paged list: [title] and [count] over the section's [content], with a
         * button calling [onClick]; nothing while [items] holds no item yet.
         */
        @JvmStatic
        @Composable
        fun PagedSection(modifier: Modifier, items: LazyPagingItems<*>, title: String, content: @Composable () -> Unit, count: Int, onClick: () -> Unit) {
            if (items.itemCount == 0) return
            Column(modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = onClick) { Text(count.toString()) }
                }
                content()
            }
        }

        /** [PagedSection] with no modifier of its own. */
        @JvmStatic
        @Composable
        fun PagedSectionContent(items: LazyPagingItems<*>, title: String, content: @Composable () -> Unit, count: Int, onClick: () -> Unit) =
            PagedSection(Modifier, items, title, content, count, onClick)

        /** A bar raised by [elevation] dp: [title], and a close button calling [onClose] when [showClose]. */
        @JvmStatic
        @Composable
        fun ImageGallery(modifier: Modifier, title: String, elevation: Float, showClose: Boolean, onClose: () -> Unit) {
            Surface(modifier, shadowElevation = elevation.dp) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    if (showClose) {
                        IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
                    }
                }
            }
        }
    }
}
