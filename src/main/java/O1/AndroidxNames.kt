package O1

typealias i_2<T1> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T1>
typealias j_2<T1> = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<T1>
typealias m_2<T1> = androidx.concurrent.futures.ResolvableFuture<T1>
