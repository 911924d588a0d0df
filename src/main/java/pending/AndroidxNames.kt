package pending

typealias ResultFuture<T1> = com.google.common.util.concurrent.ListenableFuture<T1>
