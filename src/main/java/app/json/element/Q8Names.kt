package app.json.element

/** The app's Json holder, as the callers that encode request bodies name it (JsonCodec.json). */
typealias JsonCodec = app.json.JsonHolder
