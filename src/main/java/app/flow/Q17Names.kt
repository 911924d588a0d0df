package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A Flow.catch action: runs on the downstream collector with the upstream failure. */
typealias ErrorCollector = suspend FlowCollector<Any?>.(Throwable) -> Unit
