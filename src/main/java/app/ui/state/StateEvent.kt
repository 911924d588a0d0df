package app.ui.state

/** ConditionalCallback's name for the state screen's signal (kind 3). */
typealias StateEvent = NavigateEvent
