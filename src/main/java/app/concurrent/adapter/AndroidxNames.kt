package app.concurrent.adapter

typealias CompleterFutures = androidx.concurrent.futures.CallbackToFutureAdapter
