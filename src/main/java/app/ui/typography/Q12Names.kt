package app.ui.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/** The app's type scale (app.resources.appTypography). */
@Composable
fun appTypography(): Typography = app.resources.appTypography()
