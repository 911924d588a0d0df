package icons

import app.generated.resources.Res
import app.generated.resources.coin
import app.generated.resources.imageDrawable
import app.generated.resources.vectorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.icons.StatusIcons
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.vectorResource

/** The coin shown next to prices. */
object CoinIcon {
    fun drawable(): DrawableResource = Res.drawable.coin
}

/** The delivery state icons of a sent message (see app.ui.icons.StatusIcons). */
object MessageStatusIcons {
    val pending: ImageVector @Composable get() = vectorResource(StatusIcons.pending())
    val read: ImageVector @Composable get() = vectorResource(StatusIcons.read())
    val sent: ImageVector @Composable get() = vectorResource(StatusIcons.sent())
}

/** Icons of the profile detail chips, each the tag icon of its field. */
object ProfileIcons {
    val location: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_location") }
    val info: Lazy<DrawableResource> = lazy { vectorDrawable("ic_info") }
    val height: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_height") }
    val weight: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_weight") }
    val relationship: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_rel_status") }
    val education: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_education") }
    val car: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_car") }
    val house: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_house_status") }
    val job: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_job") }
    val language: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_lang") }
    val pet: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_pet") }
    val phone: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_phone") }
    val targetAge: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tag_birth_date") }
    val religion: Lazy<DrawableResource> = lazy { imageDrawable("ic_religion") }
    val smoking: Lazy<DrawableResource> = lazy { imageDrawable("ic_smoke") }
}

/** Icons of the lifestyle chips. */
object ExtraIcons {
    val children: Lazy<DrawableResource> = lazy { vectorDrawable("ic_kid") }
    val lust: Lazy<DrawableResource> = lazy { imageDrawable("ic_lust") }
    val drink: Lazy<DrawableResource> = lazy { imageDrawable("ic_drink") }
    val health: Lazy<DrawableResource> = lazy { imageDrawable("ic_health") }
}

/** Icons of the six rows of the chat options sheet. */
object AppIcons {
    val firstRow: DrawableResource = vectorDrawable("first_row")
    val secondRow: DrawableResource = vectorDrawable("second_row")
    val thirdRow: DrawableResource = vectorDrawable("third_row")
    val fourthRow: DrawableResource = vectorDrawable("fourth_row")
    val fifthRow: DrawableResource = vectorDrawable("fifth_row")
    val sixthRow: DrawableResource = vectorDrawable("sixth_row")
}

/** Icons of the four options of the options dialog. */
val firstOptionIcon: DrawableResource = vectorDrawable("first_option_icon")
val secondOptionIcon: DrawableResource = vectorDrawable("second_option_icon")
val thirdOptionIcon: DrawableResource = vectorDrawable("third_option_icon")
val fourthOptionIcon: DrawableResource = vectorDrawable("fourth_option_icon")
