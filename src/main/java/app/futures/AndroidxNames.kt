package app.futures

typealias AsyncTransform<T1, T2> = androidx.camera.core.impl.utils.futures.AsyncFunction<T1, T2>
