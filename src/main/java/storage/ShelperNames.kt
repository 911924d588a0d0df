package storage

import app.chat.DatabaseHolder

/** The store putCached writes settings to: the settings database holder. */
typealias KeyValueStore = DatabaseHolder

/** Stores [value] under [key] (DatabaseHolder.saveSetting, blocking until written). */
fun KeyValueStore.put(key: String, value: String, isImportant: Boolean) = saveSetting(key, value, isImportant)
