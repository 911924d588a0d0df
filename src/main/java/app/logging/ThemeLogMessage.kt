package app.logging

import app.appearance.ThemeMode

/**
 * The lazy log text of a theme change: the text is built only when the logger invokes it. Kind 2
 * names the new theme.
 */
class ThemeLogMessage(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        else -> "Theme Updated: " + (arg as ThemeMode)
    }
}
