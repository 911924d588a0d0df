package graphics

import org.jetbrains.compose.resources.DrawableResource

/** An icon given by its drawable resource. */
data class IconSource(val drawable: DrawableResource)
