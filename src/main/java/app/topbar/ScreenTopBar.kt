package app.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.TopBar

/** A screen's top bar (app.ui.components.TopBar): back button, then [title]. */
@Composable
fun ScreenTopBar(modifier: Modifier, title: String, goBack: () -> Unit) = TopBar(modifier, title, goBack)
