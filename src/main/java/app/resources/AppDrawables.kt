package app.resources

import app.generated.resources.vectorDrawable
import org.jetbrains.compose.resources.DrawableResource

/** Icons of the voice message player and the location rows. */
object AppDrawables {
    val infoIcon: DrawableResource = vectorDrawable("ic_info")
    val playIncoming: DrawableResource = vectorDrawable("play_incoming")
    val playOutgoing: DrawableResource = vectorDrawable("play_outgoing")
    val pauseIncoming: DrawableResource = vectorDrawable("pause_incoming")
    val pauseOutgoing: DrawableResource = vectorDrawable("pause_outgoing")
}

/** The round flag of the Persian language entry. */
object ExtraDrawables {
    val persianFlagRound: DrawableResource = vectorDrawable("persian_flag_round")
}

/** Icons of the profile photo sheet. */
object AppIcons {
    fun getPhotoIcon(): DrawableResource = vectorDrawable("ic_picture")
}
