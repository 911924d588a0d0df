package core

// The fingerprint SDK's results are kotlin-result's.
typealias OutcomeSuccess<V> = com.github.michaelbull.result.Ok<V>
typealias OutcomeFailure<E> = com.github.michaelbull.result.Err<E>
