@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The Compose resources accessors of the shared module: `Res.drawable.*` and `Res.string.*`, each
 * built once on first use. The files lie under [RESOURCE_DIR] on the class path (src/main/resources).
 */
object Res {
    object drawable

    object string
}

/** Folder of the shared module's resources, as the resource holders in app.resources name it. */
internal const val RESOURCE_DIR = "composeResources/quavovo.shared.generated.resources/"

/** A vector drawable from the plain drawable folder, with no qualifiers. */
internal fun vectorDrawable(name: String): DrawableResource =
    DrawableResource("drawable:$name", setOf(ResourceItem(setOf(), RESOURCE_DIR + "drawable/$name.xml", -1, -1)))

/** A webp image of the drawable-xxxhdpi folder. */
internal fun imageDrawable(name: String): DrawableResource =
    DrawableResource("drawable:$name", setOf(ResourceItem(setOf(DensityQualifier.XXXHDPI), RESOURCE_DIR + "drawable-xxxhdpi/$name.webp", -1, -1)))

/** A string of values/strings.commonMain.cvr, found at [offset] with [size] bytes. */
internal fun commonString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.commonMain.cvr", offset, size)))

private object CommonMainDrawable0 {
    val add_photo: DrawableResource by lazy { vectorDrawable("add_photo") }
    val bg_other_user: DrawableResource by lazy { vectorDrawable("bg_other_user") }
    val close: DrawableResource by lazy { vectorDrawable("close") }
    val coin: DrawableResource by lazy { vectorDrawable("coin") }
    val default_avatar: DrawableResource by lazy { vectorDrawable("default_avatar") }
    val generic_large: DrawableResource by lazy { vectorDrawable("generic_large") }
    val generic_medium: DrawableResource by lazy { vectorDrawable("generic_medium") }
    val generic_small: DrawableResource by lazy { vectorDrawable("generic_small") }
    val ic_back: DrawableResource by lazy { vectorDrawable("ic_back") }
    val ic_back_alt: DrawableResource by lazy { vectorDrawable("ic_back_alt") }
    val ic_close: DrawableResource by lazy { vectorDrawable("ic_close") }
    val ic_delete: DrawableResource by lazy { vectorDrawable("ic_delete") }
    val ic_info: DrawableResource by lazy { vectorDrawable("ic_info") }
    val ic_primary_action: DrawableResource by lazy { vectorDrawable("ic_primary_action") }
    val ic_secondary_action: DrawableResource by lazy { vectorDrawable("ic_secondary_action") }
    val ic_time: DrawableResource by lazy { vectorDrawable("ic_time") }
    val ic_time_small: DrawableResource by lazy { vectorDrawable("ic_time_small") }
    val ic_toast_error: DrawableResource by lazy { vectorDrawable("ic_toast_error") }
    val ic_toast_success: DrawableResource by lazy { vectorDrawable("ic_toast_success") }
    val ic_toast_warning: DrawableResource by lazy { vectorDrawable("ic_toast_warning") }
    val ic_verified: DrawableResource by lazy { vectorDrawable("ic_verified") }
    val ic_warning: DrawableResource by lazy { vectorDrawable("ic_warning") }
    val invite_friends: DrawableResource by lazy { vectorDrawable("invite_friends") }
    val logo: DrawableResource by lazy { vectorDrawable("logo") }
    val reaction: DrawableResource by lazy { vectorDrawable("reaction") }
    val reply: DrawableResource by lazy { vectorDrawable("reply") }
    val retry: DrawableResource by lazy { vectorDrawable("retry") }
    val status_pending: DrawableResource by lazy { vectorDrawable("status_pending") }
    val status_seen: DrawableResource by lazy { vectorDrawable("status_seen") }
    val status_sent: DrawableResource by lazy { vectorDrawable("status_sent") }
    val sticker_large: DrawableResource by lazy { vectorDrawable("sticker_large") }
    val sticker_medium: DrawableResource by lazy { vectorDrawable("sticker_medium") }
    val sticker_small: DrawableResource by lazy { vectorDrawable("sticker_small") }
    val verified: DrawableResource by lazy { vectorDrawable("verified") }
    val voice_large: DrawableResource by lazy { vectorDrawable("voice_large") }
    val voice_medium: DrawableResource by lazy { vectorDrawable("voice_medium") }
    val voice_small: DrawableResource by lazy { vectorDrawable("voice_small") }
}

private object CommonMainString0 {
    val settings_sheet_message: StringResource by lazy { commonString("settings_sheet_message", 74, 102) }
    val settings_sheet_title: StringResource by lazy { commonString("settings_sheet_title", 177, 52) }
    val ticket_description: StringResource by lazy { commonString("ticket_description", 230, 42) }
    val ticket_header: StringResource by lazy { commonString("ticket_header", 273, 37) }
    val ticket_title: StringResource by lazy { commonString("ticket_title", 311, 28) }
}

val Res.drawable.add_photo: DrawableResource
    get() = CommonMainDrawable0.add_photo

val Res.drawable.bg_other_user: DrawableResource
    get() = CommonMainDrawable0.bg_other_user

val Res.drawable.close: DrawableResource
    get() = CommonMainDrawable0.close

val Res.drawable.coin: DrawableResource
    get() = CommonMainDrawable0.coin

val Res.drawable.default_avatar: DrawableResource
    get() = CommonMainDrawable0.default_avatar

val Res.drawable.generic_large: DrawableResource
    get() = CommonMainDrawable0.generic_large

val Res.drawable.generic_medium: DrawableResource
    get() = CommonMainDrawable0.generic_medium

val Res.drawable.generic_small: DrawableResource
    get() = CommonMainDrawable0.generic_small

val Res.drawable.ic_back: DrawableResource
    get() = CommonMainDrawable0.ic_back

val Res.drawable.ic_back_alt: DrawableResource
    get() = CommonMainDrawable0.ic_back_alt

val Res.drawable.ic_close: DrawableResource
    get() = CommonMainDrawable0.ic_close

val Res.drawable.ic_delete: DrawableResource
    get() = CommonMainDrawable0.ic_delete

val Res.drawable.ic_info: DrawableResource
    get() = CommonMainDrawable0.ic_info

val Res.drawable.ic_primary_action: DrawableResource
    get() = CommonMainDrawable0.ic_primary_action

val Res.drawable.ic_secondary_action: DrawableResource
    get() = CommonMainDrawable0.ic_secondary_action

val Res.drawable.ic_time: DrawableResource
    get() = CommonMainDrawable0.ic_time

val Res.drawable.ic_time_small: DrawableResource
    get() = CommonMainDrawable0.ic_time_small

val Res.drawable.ic_toast_error: DrawableResource
    get() = CommonMainDrawable0.ic_toast_error

val Res.drawable.ic_toast_success: DrawableResource
    get() = CommonMainDrawable0.ic_toast_success

val Res.drawable.ic_toast_warning: DrawableResource
    get() = CommonMainDrawable0.ic_toast_warning

val Res.drawable.ic_verified: DrawableResource
    get() = CommonMainDrawable0.ic_verified

val Res.drawable.ic_warning: DrawableResource
    get() = CommonMainDrawable0.ic_warning

val Res.drawable.invite_friends: DrawableResource
    get() = CommonMainDrawable0.invite_friends

val Res.drawable.logo: DrawableResource
    get() = CommonMainDrawable0.logo

val Res.drawable.reaction: DrawableResource
    get() = CommonMainDrawable0.reaction

val Res.drawable.reply: DrawableResource
    get() = CommonMainDrawable0.reply

val Res.drawable.retry: DrawableResource
    get() = CommonMainDrawable0.retry

val Res.drawable.status_pending: DrawableResource
    get() = CommonMainDrawable0.status_pending

val Res.drawable.status_seen: DrawableResource
    get() = CommonMainDrawable0.status_seen

val Res.drawable.status_sent: DrawableResource
    get() = CommonMainDrawable0.status_sent

val Res.drawable.sticker_large: DrawableResource
    get() = CommonMainDrawable0.sticker_large

val Res.drawable.sticker_medium: DrawableResource
    get() = CommonMainDrawable0.sticker_medium

val Res.drawable.sticker_small: DrawableResource
    get() = CommonMainDrawable0.sticker_small

val Res.drawable.verified: DrawableResource
    get() = CommonMainDrawable0.verified

val Res.drawable.voice_large: DrawableResource
    get() = CommonMainDrawable0.voice_large

val Res.drawable.voice_medium: DrawableResource
    get() = CommonMainDrawable0.voice_medium

val Res.drawable.voice_small: DrawableResource
    get() = CommonMainDrawable0.voice_small

val Res.string.settings_sheet_message: StringResource
    get() = CommonMainString0.settings_sheet_message

val Res.string.settings_sheet_title: StringResource
    get() = CommonMainString0.settings_sheet_title

val Res.string.ticket_description: StringResource
    get() = CommonMainString0.ticket_description

val Res.string.ticket_header: StringResource
    get() = CommonMainString0.ticket_header

val Res.string.ticket_title: StringResource
    get() = CommonMainString0.ticket_title
