package Wb

import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/** kotlinx-datetime's instant under its obfuscated name. */
typealias o_2 = kotlinx.datetime.Instant

/** kotlinx-datetime's instant parser under its obfuscated holder name. */
object n_2 {
    /** Parses an ISO-8601 instant. */
    @JvmStatic
    fun a(companion: Instant.Companion, input: String): Instant = companion.parse(input)
}

/** kotlinx-datetime's UTC zone under its obfuscated holder name. */
object z_2 {
    @JvmField
    val b: FixedOffsetTimeZone = TimeZone.UTC
}
