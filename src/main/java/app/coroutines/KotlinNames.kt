package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias c_2<T> = kotlin.coroutines.Continuation<T>
