package shader

import org.jetbrains.compose.resources.DrawableResource

/** The icon a button shows (AppHelpers.AppIconButton, ScreenUtils.backButton). */
class ScaffoldContent(val icon: DrawableResource)
