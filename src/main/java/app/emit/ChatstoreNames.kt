package app.emit

/** A body run with one value (the store's transaction bodies take the transaction). */
typealias Emitter<T> = (T) -> Unit
