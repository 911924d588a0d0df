package app.datastore

/** A value read from the preferences DataStore; null when the key is not set. */
data class SavedValue(val value: Any?)
