package app.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** A string resource read outside composition (a snackbar or toast text), in the current locale. */
fun StringResource.text(): String = runBlocking { getString(this@text) }
