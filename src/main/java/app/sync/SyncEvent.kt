package app.sync

/** A screen's one signal that ConditionalCallback (kind 4) answers with its callback. */
data object SyncEvent
