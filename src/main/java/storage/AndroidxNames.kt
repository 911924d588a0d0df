package storage

typealias CorruptionHandler = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<*>
