package h4

import android.os.Trace

/** androidx.tracing.TraceApi29Impl (package-private in the library): the API 29 Trace calls. */
object a_2 {
    /** TraceApi29Impl.isEnabled(). */
    @JvmStatic
    fun a(): Boolean = Trace.isEnabled()

    /** TraceApi29Impl.setCounter(counterName, counterValue), called with the value first. */
    @JvmStatic
    fun b(counterValue: Int, counterName: String) = Trace.setCounter(counterName, counterValue.toLong())
}
