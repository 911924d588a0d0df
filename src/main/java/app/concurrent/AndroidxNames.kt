package app.concurrent

typealias FutureResult<T1> = com.google.common.util.concurrent.ListenableFuture<T1>
