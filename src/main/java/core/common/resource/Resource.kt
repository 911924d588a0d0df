package core.common.resource

import core.common.text.UiText

/** A request's state as a screen shows it. */
sealed class Resource<out T> {
    /** The request failed, with the [message] to show. */
    class Error<out T>(val message: UiText?) : Resource<T>()
}
