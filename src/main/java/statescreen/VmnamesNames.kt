package statescreen

/** The religion page's view model under ActionHandler kind 7's name (onEvent(app.state.ViewEvent)). */
typealias StateViewModel = app.state.StateViewModel
