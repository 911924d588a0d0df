package app.ui.home

/** A screen's one signal that ConditionalCallback (kind 8) answers with its callback. */
data object HomeEvent
