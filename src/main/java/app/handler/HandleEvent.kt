package app.handler

/** A screen's one signal that ConditionalCallback (kind 5) answers with its callback. */
data object HandleEvent
