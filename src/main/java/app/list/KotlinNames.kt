package app.list

typealias IndexedEntry = IndexedValue<*>
