package app.profile2

/** A screen's one signal that ConditionalCallback (kind 10) answers with its callback. */
data object ProfileEvent
