package options

import graphics.IconSource
import org.jetbrains.compose.resources.StringResource

/** A row of the options dialog: its title, subtitle and, for the options themselves, an icon. */
data class TitledButtonItem(val title: StringResource, val subtitle: StringResource, val icon: IconSource? = null)
