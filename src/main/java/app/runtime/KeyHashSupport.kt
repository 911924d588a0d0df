package app.runtime

/** Updater.set of a new node's compound key hash, in compiled form (the outlined snippets' holder). */
typealias KeyHashSupport = app.ui.helpers.ComposeHelpers
