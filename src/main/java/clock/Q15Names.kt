package clock

/**
 * The payload a passed validation carries (RequestHolder(ValidationClock())): a plain object with
 * no state; callers only test for RequestHolder.
 */
typealias ValidationClock = Any
