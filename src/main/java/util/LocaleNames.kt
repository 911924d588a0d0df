package util

import androidx.compose.runtime.Composable
import app.ui.common.AppUiHelpers

/** Reads the resource environment so that a change of language recomposes the caller (AppUiHelpers.applyLocale). */
@Composable
fun ensureLocale() = AppUiHelpers.applyLocale()
