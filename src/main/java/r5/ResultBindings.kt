package r5

// The fingerprint SDK's results are kotlin-result's, under the names this build gives them.
typealias V1_2<V, E> = com.github.michaelbull.result.Result<V, E>
typealias j0_2<V> = com.github.michaelbull.result.Ok<V>
typealias E1_2<E> = com.github.michaelbull.result.Err<E>
