package app.ui

/** The fallback scene's view model (ScreenSceneFactory's else), the one ChatScreens.MainScreen reads. */
typealias MainViewModel = state.StateViewModel
