/*
 * Draws a pill-shaped location row: a location icon, the known place names joined by " - ", and an
 * optional distance label with its unit. isHighlighted switches the whole row between a dark
 * translucent background with white content and a light translucent one with black content. The
 * place text is rebuilt only when the concatenated country and province names change.
 */
package app.crop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.profile3.PublicProfileModel
import app.resources.Icons
import app.ui.common.AppUiHelpers
import app.ui.dimens.AppDimens
import app.util.Errors

@Composable
fun ProfileDetailSectionContent(isHighlighted: Boolean, profile: PublicProfileModel) {
    Row(
        modifier = Modifier.background(
            if (isHighlighted) Color.Black.copy(alpha = 0.6f) else Color.White.copy(alpha = 0.6f),
            CircleShape
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(8.dp))
        Icon(
            painter = rememberVectorPainter(androidx.compose.material.icons.Icons.Filled.LocationOn),
            contentDescription = "user's location",
            modifier = Modifier.size(AppDimens.iconSize()),
            tint = if (isHighlighted) Color.White else Color.Black
        )
        Spacer(Modifier.width(4.dp))

        val country = profile.country
        val state = profile.province
        // Serves only as the remember key below; a null name concatenates as the text "null", so a
        // change from null to a real name still changes the key.
        val locationText = country?.name + state?.name

        // Collects only non-null names, country first. Example: country "A" and province "B" give
        // ["A", "B"]; with neither, the list is empty and the text below is blank.
        val locationParts = remember(locationText) {
            val parts = mutableListOf<String>()
            profile.country?.name?.let { parts.add(it) }
            state?.name?.let { parts.add(it) }
            parts
        }
        val normalizedLatitude = remember(locationParts) { locationParts.joinToString(" - ") }
        // Capped at 50 scaled dp and one line, so long place names end in an ellipsis while the
        // distance label keeps its full width.
        Text(
            text = normalizedLatitude,
            modifier = Modifier
                .widthIn(min = AppUiHelpers.scaledDp(1), max = AppUiHelpers.scaledDp(50))
                .padding(top = 2.dp, bottom = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = if (isHighlighted) Color.White else Color.Black
            )
        )

        val title = profile.distance
        if (title != null) {
            // A distance of zero is shown as one
            val label = " - ${if (title == 0) 1 else title} ${Errors.DistanceUnit.localized()}"
            Text(
                text = label,
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = if (isHighlighted) Color.White else Color.Black
                )
            )
        }
        Spacer(Modifier.width(12.dp))
    }
}
