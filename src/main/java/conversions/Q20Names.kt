package conversions

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import results.ResultMapper

/** A Result holding a Result, collapsed to the inner one (kotlin-result's andThen { it }). */
fun <V, E> flatten(result: Result<Result<V, E>, E>): Result<V, E> = result.andThen { it }

/** kotlin.Result as kotlin-result's Result (Ok or Err with the caught Throwable). */
fun <V> kotlin.Result<V>.toResult(): Result<V, Throwable> = ResultMapper.toOutcome(this)
