package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration

/** compact on phone-wide screens, expanded from 600dp wide up. */
@Composable
fun adaptiveAlignment(compact: Alignment.Horizontal, expanded: Alignment.Horizontal): Alignment.Horizontal =
    if (LocalConfiguration.current.screenWidthDp >= 600) expanded else compact
