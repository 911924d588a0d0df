package outcome

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOr

/** kotlin-result's getOr, as the code names it. */
object Outcomes {
    @JvmStatic
    fun <V, E> getOrDefault(result: Result<V, E>, default: V): V = result.getOr(default)
}
