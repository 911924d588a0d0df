package app.appearance

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Whether the screens draw dark: the system's dark theme. */
@Composable
fun isDarkMode(): Boolean = isSystemInDarkTheme()
