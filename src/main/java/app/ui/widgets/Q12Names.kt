package app.ui.widgets

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

/** The string's text in the current language (stringResource). */
@Composable
fun StringResource.text(): String = org.jetbrains.compose.resources.stringResource(this)
