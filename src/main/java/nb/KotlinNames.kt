package nb

typealias c_2<T> = kotlin.coroutines.Continuation<T>
