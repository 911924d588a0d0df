package sync

// The preferences DataStore that keeps the version of the database last opened (schemaVersion,
// and optimize, which records it), under the name the driver factory gives it.
typealias SyncDriver = datastore.DataStoreFile
