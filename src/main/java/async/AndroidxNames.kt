package async

typealias PendingResult<T1> = com.google.common.util.concurrent.ListenableFuture<T1>
