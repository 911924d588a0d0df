/*
 * Stacks a profile's header blocks: an optional featured badge, the name row, and the location
 * row, each followed by an 8 dp gap except the last. isScanning is passed down as the
 * dark-versus-light styling flag. The two hint strings are resolved here, each after an
 * AppUiHelpers.observeLanguage() call, and handed to the name row together with the positioning
 * state, repository and anchor it needs.
 */
package app.crop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ads.settings.AdSettingsRepository
import app.hint.HintAnchor
import app.profile3.PublicProfileModel
import app.ui.common.AppUiHelpers
import app.util.Errors

@Composable
fun ProfileDetailsContent(uiState: PublicProfileModel, isScanning: Boolean, m_infoSection: MutableState<Float?>, timing: AdSettingsRepository, onClick: HintAnchor) {
    // The badge and its gap appear only for featured profiles, so non-featured headers start
    // directly with the name row.
    if (uiState.isFeatured) {
        Box(
            modifier = Modifier.background(
                if (isScanning) Color.Black.copy(alpha = 0.6f) else Color.White.copy(alpha = 0.6f),
                CircleShape
            ),
            contentAlignment = Alignment.Center
        ) {
            AppUiHelpers.observeLanguage()
            Text(
                text = Errors.FeaturedLabel.localized(),
                modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.primary)
            )
        }
        Spacer(Modifier.height(8.dp))
    }

    AppUiHelpers.observeLanguage()
    val verifText = Errors.FlagHintTitle.localized()
    AppUiHelpers.observeLanguage()
    val qualityText = Errors.FlagHintMessage.localized()
    AppUiHelpers.LocalizedContent {
        ProfileInfoRowContent(uiState, isScanning, m_infoSection, timing, onClick, verifText, qualityText)
    }
    Spacer(Modifier.height(8.dp))

    // The location row is left out only when no place name is known and the distance is zero
    val countryName = uiState.country?.name
    val stateName = uiState.state?.name
    // A null distance does not count as zero, so a profile with no names and no distance still
    // gets a row with blank text; this check reads state, while the row itself shows province.
    if (countryName.isNullOrEmpty() && stateName.isNullOrEmpty() && uiState.distance == 0) {
        return
    }
    AppUiHelpers.LocalizedContent {
        ProfileDetailSectionContent(isScanning, uiState)
    }
}
