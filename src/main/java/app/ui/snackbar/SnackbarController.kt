package app.ui.snackbar

/** The scaffold's snackbar host state, as the profile scenes (ScreenFactory) take it. */
typealias SnackbarController = androidx.compose.material3.SnackbarHostState
