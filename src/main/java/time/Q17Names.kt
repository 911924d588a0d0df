package time

/** kotlinx-datetime's instant under the name the chat store uses. */
typealias InstantWrapper = kotlinx.datetime.Instant
