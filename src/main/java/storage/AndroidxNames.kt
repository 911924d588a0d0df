package storage

typealias CorruptionHandler<T1> = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<T1>
