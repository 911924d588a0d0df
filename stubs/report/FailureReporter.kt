// Stand-in for the device-fingerprint SDK: logs a failed signal probe (nothing is sent anywhere).
package report

import android.util.Log
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure

object FailureReporter {
    @JvmStatic
    fun report(result: Result<*, Throwable>) {
        result.onFailure { Log.w("Fingerprint", "Signal probe failed", it) }
    }
}
