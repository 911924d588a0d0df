package app.panel

/** A screen's one signal that ConditionalCallback (kind 18) answers with its callback. */
data object PanelEvent
