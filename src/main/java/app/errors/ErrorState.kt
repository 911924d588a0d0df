package app.errors

import org.jetbrains.compose.resources.StringResource

/** An error a list shows in place of its rows: its message, and optionally a title and the retry button's label. */
class ErrorState(
    val message: StringResource,
    val title: StringResource? = null,
    val actionLabel: StringResource? = null,
) {
    /** The compiled default-arguments form: bit 1 of [defaults] leaves [title] unset, bit 2 [actionLabel]. */
    constructor(message: StringResource, title: StringResource?, actionLabel: StringResource?, defaults: Int) :
        this(message, if (defaults and 0x2 != 0) null else title, if (defaults and 0x4 != 0) null else actionLabel)
}
