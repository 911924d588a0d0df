package B0

import androidx.compose.runtime.State

/** State.getValue(), the JVM getter of State.value, as the decompiled callers spell it. */
fun <T> State<T>.getValue(): T = value
