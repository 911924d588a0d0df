/*
 * Lets one object serve as four listener types. Each override casts target, or its argument, to
 * the type that callback needs, so a wrong target fails with ClassCastException only when that
 * callback fires.
 */
package app.auth

import Z4.z_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger2
import uk.quavovo.android.platform.CropActivity
import z3.n_2

/**
 * One listener type for several callbacks; [mode] picks the behaviour of [onSuccess].
 */
@Suppress("UNCHECKED_CAST")
class ResultListener(
    private val target: Any,
    private val mode: Int
) : OnSuccessListener<Any?>, CallbackToFutureAdapter.Resolver<Any?>, V6.f_2<Any?>, g.b_2<Any?, Any?> {

    /**
     * On a failed crop, the result callback gets null before the error is logged and the activity
     * finishes. On success, onCropSucceeded runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed.
     */
    override fun c(result: Any?) {
        val task = result as z_2
        val activity = target as CropActivity
        val exception: Exception? = task.c
        if (exception == null) {
            activity.lifecycleScope.launch { activity.onCropSucceeded(task) }
        } else {
            activity.cropResultCallback.onResult(null)
            Logger2.log(LogLevel.ERROR, null, exception, "Crop error ")
            activity.finish()
        }
    }

    override fun apply_2(input: Any?): Any? {
        return input as n_2
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val listener = target as v.i_2
        listener.c = completer
        // The returned string serves only as the completer's debug label.
        return "RequestCompleteListener[$listener]"
    }

    override fun onSuccess(taskResult: Any?) {
        // Every mode invokes target the same way.
        when (mode) {
            0 -> (target as (Any?) -> Unit).invoke(taskResult)
            1 -> (target as (Any?) -> Unit).invoke(taskResult)
            else -> (target as (Any?) -> Unit).invoke(taskResult)
        }
    }
}
