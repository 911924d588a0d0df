package app.assets

import org.jetbrains.compose.resources.StringResource

/** The string entries the chat list's header names. */
object AppAssets {
    /** The chat screen's title. */
    val A3: StringResource get() = core.common.resource.Strings.chatTitle
}
