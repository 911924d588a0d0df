package app.concurrent.futures

typealias FutureChain = androidx.camera.core.impl.utils.futures.FutureChain<*>
