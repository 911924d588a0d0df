package Z6

typealias d_2<T1> = com.google.common.util.concurrent.ListenableFuture<T1>
