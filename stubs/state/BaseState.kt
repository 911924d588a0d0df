// Stand-in for the device-fingerprint SDK: runs one signal probe and keeps its outcome.
package state

import com.github.michaelbull.result.Result
import results.ResultMapper

object BaseState {
    /**
     * [block]'s value as Ok, or what it threw as Err. [timeoutMillis] is the probe's time budget;
     * 0 (what every probe passes) sets none, and no budget is enforced here.
     */
    @JvmStatic
    fun <V> attempt(timeoutMillis: Long, block: () -> V, mask: Int): Result<V, Throwable> =
        ResultMapper.toOutcome(runCatching { block() })
}
