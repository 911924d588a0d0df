package app.util

/** A callback handed a value (an event, a picked option), as the lists' lambdas take it. */
typealias Emitter = (Any?) -> Any?
