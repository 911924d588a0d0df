package credentials

import android.os.CancellationSignal

class CancellationHandler(
    private val signal: CancellationSignal,
    private val mode: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (mode) {
            // These modes cancel on every completion, with or without a cause.
            0, 1, 2, 3 -> signal.cancel()
            else -> if (cause != null) {
                // Any other mode cancels only when completion carries a non-null cause.
                signal.cancel()
            }
        }
    }
}
