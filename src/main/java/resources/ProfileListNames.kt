package resources

import org.jetbrains.compose.resources.DrawableResource

/** The verified badge ([Res.drawable]'s), under the top-level name app.profile2 imports. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val Res.drawable.verified: DrawableResource get() = Res.drawable.verified
