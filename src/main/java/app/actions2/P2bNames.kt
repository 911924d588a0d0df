package app.actions2

import app.actions.resolve
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text (outside composition, as ActionHandler 16's share does), under the names this package's callers use.
fun StringResource.text(): String = resolve()
