@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checks

/** androidx.compose.foundation.layout.internal.InlineClassHelperKt */
typealias Preconditions = checks.Preconditions

/** The same holder under the name the upload progress row calls it by. */
typealias InlineChecks = Preconditions
