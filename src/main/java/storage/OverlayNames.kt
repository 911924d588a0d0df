package storage

/** The blocking preference write (repository, key, value, deleteOnLogout) under the name the tips callers use. */
typealias StoreStringAction = app.logging.PreferenceWrite
