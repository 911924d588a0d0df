package app.sheet

/** A screen's one signal that ConditionalCallback (kind 21) answers with its callback. */
data object SheetEvent
