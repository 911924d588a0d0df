package app.context

typealias ExecutionContext = kotlin.coroutines.CoroutineContext
