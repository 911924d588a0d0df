package app.resources

import app.generated.resources.imageDrawable
import app.generated.resources.vectorDrawable
import org.jetbrains.compose.resources.DrawableResource

/**
 * Drawables of the shared module under the names their callers give them: some are built at once,
 * the Lazy ones on first read, the functions on each call. Vector files lie in drawable/, the
 * images in drawable-xxxhdpi/, as the other holders of this package have them.
 */
object Drawables {
    val profileBackdrop: DrawableResource = vectorDrawable("profile_backdrop")
    val englishFlag: DrawableResource = imageDrawable("ic_flag_uk")
    val englishFlagRound: DrawableResource = vectorDrawable("english_flag_round")
    val persianFlag: DrawableResource = imageDrawable("ic_flag_p")

    val sticker: Lazy<DrawableResource> = lazy { vectorDrawable("ic_sticker") }
    val close: Lazy<DrawableResource> = lazy { vectorDrawable("ic_close") }
    val appleIcon: Lazy<DrawableResource> = lazy { vectorDrawable("ic_apple") }
    val emailIcon: Lazy<DrawableResource> = lazy { vectorDrawable("ic_email") }
    val googleIcon: Lazy<DrawableResource> = lazy { vectorDrawable("ic_google") }
    val editIcon: Lazy<DrawableResource> = lazy { vectorDrawable("ic_edit") }
    val chatBackgroundDark: Lazy<DrawableResource> = lazy { imageDrawable("bg_chat_pattern_dark") }
    val chatBackgroundLight: Lazy<DrawableResource> = lazy { imageDrawable("bg_chat_pattern_light") }
    val lazyPlainIcon: Lazy<DrawableResource> = lazy { vectorDrawable("plain_icon") }
    val actionIcon: Lazy<DrawableResource> = lazy { vectorDrawable("action_icon") }
    val pendingIcon: Lazy<DrawableResource> = lazy { vectorDrawable("pending_icon") }
    val coinsBalance: Lazy<DrawableResource> = lazy { imageDrawable("coins_balance") }
    /** The picture of the shared lambdas' image slot (a placeholder; its art is not in the code). */
    val iconA4: DrawableResource get() = vectorDrawable("icon_a4")
    val closeIcon: DrawableResource get() = close.value

    fun logo(): DrawableResource = vectorDrawable("logo")

    fun closeIcon(): DrawableResource = close.value

    fun verified(): DrawableResource = vectorDrawable("ic_verified")

    fun undo(): DrawableResource = vectorDrawable("ic_undo")

    fun getPlainIcon(): DrawableResource = lazyPlainIcon.value

    fun getTintedIcon(): DrawableResource = vectorDrawable("tinted_icon")
}
