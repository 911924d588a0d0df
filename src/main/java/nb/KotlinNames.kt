package nb

typealias c_2<T> = kotlin.coroutines.Continuation<T>

typealias h_2 = kotlin.coroutines.CoroutineContext
