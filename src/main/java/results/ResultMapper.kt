package results

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

/** kotlin-result's runCatching, as the code names it: a caught outcome as Ok or Err. */
object ResultMapper {
    @JvmStatic
    fun <V> toOutcome(outcome: kotlin.Result<V>): Result<V, Throwable> =
        outcome.fold({ Ok(it) }, { Err(it) })
}
