package app.gallery3

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// The app's string resources read as text, under the name this package's view model uses (outside
// composition, so read from the resources directly).
fun StringResource.text(): String = runBlocking { getString(this@text) }
