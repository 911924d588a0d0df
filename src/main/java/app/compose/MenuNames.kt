package app.compose

/** A composable lambda (the menu item's text), as the restart lambdas hold it. */
typealias ComposeScope = androidx.compose.runtime.internal.ComposableLambda
