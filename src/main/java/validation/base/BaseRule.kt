package validation.base

import http.ErrorInfo

/**
 * An input field as a screen keeps it: the [value] typed so far and the [error] its last check gave
 * (null when it passed). Subclasses hold the check itself; each check gives a new field rather than
 * changing this one.
 */
abstract class BaseRule<T>(
    @JvmField val value: T,
    @JvmField val error: ErrorInfo?,
) {
    /** The value, as the field's own checks name it. */
    val update: T get() = value

    /** The value, as the screens that keep the previous input name it. */
    val text: T get() = value
}
