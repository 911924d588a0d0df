package vd

import app.generated.resources.vectorDrawable
import org.jetbrains.compose.resources.DrawableResource

/** The shared module's drawable accessors under the names the actions panel reads: [c] the camera icon. */
object i_2 {
    @JvmStatic
    fun c(): DrawableResource = vectorDrawable("ic_camera")
}
