@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

/** kotlinx.coroutines' marker for an accumulator that holds no value yet (flow.internal.NULL). */
@JvmField
val UNSET: Any = kotlinx.coroutines.flow.internal.NULL
