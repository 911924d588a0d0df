package state

/** Compose's State, read through its value. */
typealias ValueHolder = androidx.compose.runtime.State<*>
