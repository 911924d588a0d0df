package app.ui.adaptive

import androidx.compose.runtime.Composable
import app.appearance.BreakpointWidth2

/** The window's size class by its width (app.adaptive.rememberWindowSize). */
@Composable
fun currentWindowSizeClass(): BreakpointWidth2 = app.adaptive.rememberWindowSize()
