package json

/** The app's Json holder (JsonHolder.json) under the name this package's callers use. */
typealias JsonHolder = app.json.JsonHolder
