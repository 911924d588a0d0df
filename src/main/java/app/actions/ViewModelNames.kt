package app.actions

typealias BaseViewModel = app.ui.base.BaseViewModel

/** The camera dialog's confirm (the route graph's dialog-choice branch sends it; it opens the camera). */
typealias ConfirmEvent = app.feature2.ConfirmEvent
