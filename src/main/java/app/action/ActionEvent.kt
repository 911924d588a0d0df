package app.action

/** A screen's one signal that ConditionalCallback (kind 24) answers with its callback. */
data object ActionEvent
