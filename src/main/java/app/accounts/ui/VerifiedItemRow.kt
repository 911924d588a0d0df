/*
 * Draws one entry of the activity list: a clickable row with avatar, name, optional verified badge
 * and formatted timestamp, then a divider and an ad banner for that index. Clicks go through the
 * shared AdBannerView, which receives the index and a callback that forwards the entry to
 * onSelect.
 */
package app.accounts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ads.AdBannerView
import ads.BannerState
import app.layout.Size320Tile
import app.download.SessionDataSource
import app.format.Formatters
import app.resources.IconRegistry
import app.model.ActivityListDataModel
import app.paging.PagedItems
import app.strings.Strings
import app.ui.common.ItemDivider
import app.ui.components.Avatar
import app.ui.theme.Dimens

@Composable
internal fun VerifiedItemRow(
    index: Int,
    items: PagedItems<ActivityListDataModel>,
    viewModel: AdBannerView,
    onSelect: (ActivityListDataModel) -> Unit,
    actions: SessionDataSource,
    scope: Formatters,
    loading: Boolean,
) {

    // Read at composition for display, while the click handler below reads items[index] again when
    // it fires instead of reusing this value.
    val userId = items[index]

    Row(
        modifier = Modifier
            .clickable { viewModel.onItemClick(index) { onSelect(items[index]) } }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Avatar(Modifier, actions.imageResolver.avatarFor(userId.images))

        // Name and verified badge
        Row(modifier = Modifier.padding(horizontal = 8.dp)) {

            var name = userId.viewName
            if (name.isEmpty()) {
                // Placeholder text for items without a name
                name = Strings.noName.resolve()
            }

            Text(

                text = name,
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground)
            )

            if (userId.verified) {

                // Color.Unspecified turns off tinting, so the badge keeps the drawable's own
                // colors.
                Icon(

                    painter = org.jetbrains.compose.resources.painterResource(IconRegistry.getPictureIcon()),
                    contentDescription = "verified",
                    modifier = Modifier.size(Dimens.iconSize()),
                    tint = Color.Unspecified
                )
            }
        }

        // Takes the remaining width, pushing the timestamp to the row's end edge.
        Spacer(Modifier.weight(1f))

        // The screen's loading flag is passed to the time formatter along with the timestamp.
        Text(
            text = scope.time.format(userId.timestamp, loading),
            modifier = Modifier.padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp
            )
        )
    }

    ItemDivider(Modifier)

    // Remembered per composed item, so each row keeps its own BannerState while it is visible, and
    // a new one is created when the item comes back into the lazy list's composition.
    val bannerState = remember { BannerState(Size320Tile()) }
    viewModel.Banner(Modifier, bannerState, index)
}
