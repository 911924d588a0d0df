package response

/** The app's Json holder (ApiJson.json) under the name this package's callers use. */
typealias ApiJson = app.json.JsonHolder
