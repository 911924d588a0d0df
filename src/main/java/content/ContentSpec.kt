package content

import core.common.text.UiText
import org.jetbrains.compose.resources.DrawableResource

/** One option of an options sheet: its label and icon. */
class ContentSpec(@JvmField val label: UiText, @JvmField val icon: DrawableResource)
