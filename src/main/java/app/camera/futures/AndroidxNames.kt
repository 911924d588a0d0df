package app.camera.futures

typealias FutureUtils = androidx.camera.core.impl.utils.futures.Futures
