@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checks

/** androidx.compose.foundation.layout.internal.InlineClassHelperKt */
object Preconditions {
    @JvmStatic
    fun fail(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}

/** The same holder under the name the upload progress row calls it by. */
typealias InlineChecks = Preconditions
