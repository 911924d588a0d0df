package app.chat.preview

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
@Composable
fun StringResource.resolve(): String = org.jetbrains.compose.resources.stringResource(this)

/** The preview list's entry (app.content.ListItem, as LaunchedTask and SupplierDispatch read it). */
typealias ListItem = app.content.ListItem

/** The chat message a preview card stamps with its date. */
typealias ChatMessage = app.serialization.MessageModel
