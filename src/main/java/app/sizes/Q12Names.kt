package app.sizes

import androidx.compose.runtime.Composer
import app.appearance.Icon2

/** The app's icon sizes ([Icon2]) in dp as plain floats. */
object IconSizes {
    fun regularSize(composer: Composer): Float = Icon2.getMediumIconSize(composer)

    fun smallSize(composer: Composer): Float = Icon2.getSmallIconSize(composer)

    fun medium(composer: Composer): Float = Icon2.getMediumIconSize(composer)
}
