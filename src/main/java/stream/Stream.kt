package stream

/** A cold stream of values. */
typealias Stream = kotlinx.coroutines.flow.Flow<*>
