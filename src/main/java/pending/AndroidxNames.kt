package pending

typealias ResultFuture = com.google.common.util.concurrent.ListenableFuture<*>
