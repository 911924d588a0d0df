package nb

typealias c_2 = kotlin.coroutines.Continuation<Any?>

typealias h_2 = kotlin.coroutines.CoroutineContext
