/*
 * Draws a pill-shaped identity row: an optional nationality flag, the display name, an optional
 * secondary text after a dash, and a verified badge. hasLocationPermission only picks the styling,
 * a dark translucent pill with white text or a light one with black text. When a flag is drawn,
 * its layout coordinates are passed on each global positioning to newRotation.onAnchorPositioned
 * together with newScaleY, actions and the two hint strings, so that call happens only when
 * nationality is non-null.
 */
package app.crop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.settings.AdSettingsRepository
import app.flag.CountryFlag
import app.hint.HintAnchor
import app.profile3.PublicProfileModel
import app.resources.IconRegistry
import app.ui.common.AppUiHelpers
import app.ui.dimens.AppDimens

@Composable
fun ProfileInfoRowContent(profile: PublicProfileModel, hasLocationPermission: Boolean, newScaleY: MutableState<Float?>, newRotation: AdSettingsRepository, actions: HintAnchor, shouldShow: String, overlayDisplayText: String) {
    Row(
        modifier = Modifier.background(
            if (hasLocationPermission) Color.Black.copy(alpha = 0.6f) else Color.White.copy(alpha = 0.6f),
            CircleShape
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(12.dp))
        val nationality = profile.nationality
        if (nationality != null) {
            // The flag's position is used to anchor the hint built from the two texts
            val onPositioned = remember(newScaleY, newRotation, actions, shouldShow, overlayDisplayText) {
                { coordinates: LayoutCoordinates ->
                    newRotation.onAnchorPositioned(coordinates, newScaleY, actions, shouldShow, overlayDisplayText)
                }
            }
            // fallbackCode gives the flag the code of the profile's country, or null when no
            // country is set.
            CountryFlag(
                modifier = Modifier.onGloballyPositioned(onPositioned),
                country = nationality,
                fallbackCode = profile.country?.code
            )
            Spacer(Modifier.width(8.dp))
        }
        // The name is limited to 70 scaled dp on one line with an ellipsis, keeping room for the
        // secondary text and badge that follow.
        Text(
            text = profile.displayName,
            modifier = Modifier
                .widthIn(min = AppUiHelpers.scaledDp(1), max = AppUiHelpers.scaledDp(70))
                .padding(top = 2.dp, bottom = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium.copy(
                color = if (hasLocationPermission) Color.White else Color.Black
            )
        )
        val secondaryText = profile.secondaryText()
        // The dash and the text are drawn together or not at all, so no stray separator appears
        // when secondaryText() returns null.
        if (secondaryText != null) {
            Text(
                text = " - ",
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = if (hasLocationPermission) Color.White else Color.Black
                )
            )
            Text(
                text = secondaryText,
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = if (hasLocationPermission) Color.White else Color.Black
                )
            )
        }
        Spacer(Modifier.width(4.dp))
        // The badge sits after a fixed 4 dp gap that is drawn even for unverified profiles, so the
        // trailing space is 12 dp either way.
        if (profile.isVerified) {
            Image(
                painter = painterResource(IconRegistry.getPictureIcon()),
                contentDescription = "user is verified",
                modifier = Modifier.size(AppDimens.iconSize())
            )
        }
        Spacer(Modifier.width(8.dp))
    }
}
