package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.TopBar

/** The app bar with a back button and [title]. */
@Composable
fun AppBarBackButton(modifier: Modifier, title: String, goBack: () -> Unit) = TopBar(modifier, title, goBack)
