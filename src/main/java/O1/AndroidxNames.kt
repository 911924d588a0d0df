package O1

typealias i_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>
typealias j_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<*>
typealias m_2 = androidx.concurrent.futures.ResolvableFuture<*>
