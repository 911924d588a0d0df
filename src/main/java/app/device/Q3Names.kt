package app.device

// The fingerprint SDK's results are kotlin-result's.
typealias Result<V, E> = com.github.michaelbull.result.Result<V, E>
typealias Success<V> = com.github.michaelbull.result.Ok<V>
typealias ErrorResult<E> = com.github.michaelbull.result.Err<E>
