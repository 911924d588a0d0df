package futures

/** WorkManager's settable future, as OperationImpl keeps its result. */
typealias SettableFuture = androidx.work.impl.utils.futures.SettableFuture<Any?>
