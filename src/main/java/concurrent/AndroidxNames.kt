package concurrent

typealias Completer<T1> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T1>
