package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
