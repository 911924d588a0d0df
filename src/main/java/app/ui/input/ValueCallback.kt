package app.ui.input

/** Hands an event to a view model by kind (1: ScreenViewModel's ScreenEvent). */
typealias ValueCallback = app.picker2.FunctionAdapter
