package app.text2

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/** The app's type scale (app.resources.appTypography), as the birth-date screen reads it. */
@Composable
fun appTypography(): Typography = app.resources.appTypography()
