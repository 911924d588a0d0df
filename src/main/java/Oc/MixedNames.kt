@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package Oc

import B0.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

typealias e_2 = org.jetbrains.compose.resources.DrawableResource
typealias d_2 = org.jetbrains.compose.resources.DensityQualifier
typealias w_2 = org.jetbrains.compose.resources.ResourceItem

/** Compose Multiplatform resources' image loaders (org.jetbrains.compose.resources.ImageResourcesKt), compiled form. */
object n_2 {
    /** painterResource(resource) */
    @JvmStatic
    fun b(resource: DrawableResource, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        composeWith(composer) { painter = painterResource(resource) }
        return painter!!
    }

    /** painterResource(resource), the copy the vector icons are read through. */
    @JvmStatic
    fun c(resource: DrawableResource, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        composeWith(composer) { painter = painterResource(resource) }
        return painter!!
    }
}
