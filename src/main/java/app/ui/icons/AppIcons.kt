package app.ui.icons

import app.generated.resources.Res
import app.generated.resources.reply
import app.generated.resources.status_pending
import app.generated.resources.status_seen
import app.generated.resources.status_sent
import org.jetbrains.compose.resources.DrawableResource

/** Icons of the message rows. */
object AppIcons {
    val reply: DrawableResource get() = Res.drawable.reply
}

/** The delivery state icons of a sent message: waiting or failed, read, and sent. */
object StatusIcons {
    fun pending(): DrawableResource = Res.drawable.status_pending

    fun read(): DrawableResource = Res.drawable.status_seen

    fun sent(): DrawableResource = Res.drawable.status_sent
}
