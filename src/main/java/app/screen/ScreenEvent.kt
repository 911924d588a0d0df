package app.screen

/** A screen's one signal that ConditionalCallback (kind 17) answers with its callback. */
data object ScreenEvent
