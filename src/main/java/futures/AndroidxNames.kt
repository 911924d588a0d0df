package futures

typealias AsyncMapper<T1, T2> = androidx.camera.core.impl.utils.futures.AsyncFunction<T1, T2>
typealias FutureListener<T1> = androidx.camera.core.impl.utils.futures.FutureCallback<T1>
typealias FutureUtils = androidx.camera.core.impl.utils.futures.Futures
