package app.concurrent.futures

typealias FutureChain<T1> = androidx.camera.core.impl.utils.futures.FutureChain<T1>
typealias FutureTransforms = androidx.camera.core.impl.utils.futures.Futures
