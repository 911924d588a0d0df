package app.images

import app.generated.resources.imageDrawable
import org.jetbrains.compose.resources.DrawableResource

/** The header picture of the selection screen. */
val headerImage: DrawableResource = imageDrawable("header_image")
