package app.feature

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** org.jetbrains.compose.resources' painterResource in compiled form. */
object Painters {
    @JvmStatic
    fun painterResource(resource: DrawableResource, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        B0.composeWith(composer) { painter = org.jetbrains.compose.resources.painterResource(resource) }
        return painter!!
    }
}

/** One feature the finished profile opens, shown as a row of its icon and title. */
class FeatureItem(val icon: DrawableResource, val title: StringResource)
