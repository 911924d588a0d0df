package app.tips

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// The app's string resources read as text, under the name this package's callers use: the tips'
// texts are read once, when the page list is built, in the system's resource environment.
fun StringResource.text(): String = runBlocking { getString(this@text) }
