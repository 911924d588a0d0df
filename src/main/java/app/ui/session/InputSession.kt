package app.ui.session

/** One visit of a form screen, remembered for as long as the form shows. */
class InputSession
