package resources

import app.generated.resources.Res as SharedRes
import app.generated.resources.coin
import app.generated.resources.ic_time
import app.generated.resources.ic_time_small
import app.generated.resources.verified
import org.jetbrains.compose.resources.DrawableResource

/**
 * The shared module's resources as callers in app.ui.compose and app.profile2 name them: each member
 * is the same resource as app.generated.resources.Res.
 */
object Res {
    object drawable {
        val coin: DrawableResource get() = SharedRes.drawable.coin
        val ic_time: DrawableResource get() = SharedRes.drawable.ic_time
        val ic_time_small: DrawableResource get() = SharedRes.drawable.ic_time_small
        val verified: DrawableResource get() = SharedRes.drawable.verified
    }
}
