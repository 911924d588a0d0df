package time

import kotlinx.datetime.Instant

/** kotlinx-datetime's instant under the name the callers use. */
typealias Timestamp = kotlinx.datetime.Instant

/** kotlinx-datetime's instant parser under the name the callers use. */
typealias TimestampParser = app.time.InstantFactory
