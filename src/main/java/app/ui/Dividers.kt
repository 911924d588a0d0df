package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The line between a list's sections. */
@Composable
fun ListDivider(modifier: Modifier?) {
    HorizontalDivider(modifier = modifier ?: Modifier)
}

/** The line under a section of a sheet or a list. */
@Composable
fun SectionDivider(modifier: Modifier?) {
    HorizontalDivider(modifier = modifier ?: Modifier)
}
