package app.json

/** The app's Json holder under the name the profile store uses. */
typealias JsonProvider = JsonHolder
