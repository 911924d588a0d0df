package app.summary

/** The health picker's view model (ScreenSceneFactory 19), app.ui.state's StateViewModel. */
typealias SummaryViewModel = app.ui.state.StateViewModel
