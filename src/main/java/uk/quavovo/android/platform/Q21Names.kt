package uk.quavovo.android.platform

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** The resource's text for the current locale, read outside composition (e.g. in onCreate). */
fun StringResource.describe(): String = runBlocking { getString(this@describe) }
