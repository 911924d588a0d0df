package app.time

import kotlinx.datetime.Instant

/** kotlinx-datetime's instant under the name the callers use. */
typealias InstantWrapper = kotlinx.datetime.Instant

/** kotlinx-datetime's instant parser under the name the callers use. */
object InstantFactory {
    /** Parses an ISO-8601 instant. */
    @JvmStatic
    fun parse(companion: Instant.Companion, input: String): Instant = companion.parse(input)
}
