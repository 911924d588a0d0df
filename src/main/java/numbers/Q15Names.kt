@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package numbers

import kotlinx.datetime.internal.clampToInt

/** kotlinx-datetime's Long-to-Int narrowing of date differences, as the callers name it. */
object IntConverter {
    /** The value clamped to the Int range (kotlinx.datetime.internal.clampToInt). */
    @JvmStatic
    fun toInt(value: Long): Int = value.clampToInt()
}
