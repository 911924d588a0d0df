package app.util

/** The app's Json holder (JsonHolder.json) under the name this package's callers use. */
typealias JsonHolder = app.json.JsonHolder
typealias MessageJson = app.json.JsonHolder
