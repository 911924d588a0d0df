package app.resources

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * The app's type scale: the Material typography that AppTheme sets up with the app fonts on every
 * style.
 */
@Composable
fun appTypography(): Typography = MaterialTheme.typography
