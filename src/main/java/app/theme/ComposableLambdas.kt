package app.theme

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.startup.AppShell

/** The composable singletons of the app's root: the content AppTheme puts inside the theme. */
object ComposableLambdas {
    @JvmField
    val themeContent: ComposableLambda = composableLambdaInstance(-1780226545, false, AppShell)
}
