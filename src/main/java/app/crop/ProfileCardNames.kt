package app.crop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.ads.settings.AdSettingsRepository
import app.country.CountryModel
import app.province.Province
import app.hint.HintAnchor
import app.profile3.PublicProfileModel
import app.showcase.ShowCaseProperty

// The home card's names for the profile's fields.

/** The country the profile is from (the card's flag). */
val PublicProfileModel.nationality: CountryModel? get() = originality

val PublicProfileModel.displayName: String get() = viewName

val PublicProfileModel.isVerified: Boolean get() = verified

/** A profile that liked the user is marked on its card. */
val PublicProfileModel.isFeatured: Boolean get() = likedYou

val PublicProfileModel.state: Province? get() = province

/** The age after the name. */
@Composable
fun PublicProfileModel.secondaryText(): String? = birthDateFormatted

val CountryModel.code: String get() = id

/**
 * Registers the flag as the showcase target "CountryFlag" (showcase index 4) with its hint, each
 * time it is laid out, until that showcase has been shown (as ButtonStateMapper's last branch).
 */
fun AdSettingsRepository.onAnchorPositioned(
    coordinates: LayoutCoordinates,
    state: MutableState<Float?>,
    anchors: HintAnchor,
    title: String,
    message: String,
) {
    if (!adSettingsSource.isShowCaseShown(4)) {
        anchors["CountryFlag"] = ShowCaseProperty(4, coordinates, title, message)
    }
}

/** BoxScope.align(alignment) in the compiled form the gallery slot calls. */
fun androidx.compose.foundation.layout.BoxScope.align(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }
