package app.jobs

/** A screen's one signal that ConditionalCallback (kind 9) answers with its callback. */
data object JobEvent
