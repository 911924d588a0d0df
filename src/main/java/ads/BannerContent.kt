/*
 * Draws one layer of an ad dialog, picked by index: index 0 is a half-transparent scrim, and any
 * other index is a centred card sized from screen percentages that shows the ad's image, title,
 * scrollable description and buttons. The ad fields come from adState's current value through the
 * private data extension. Because adState is read during composition, the card recomposes when
 * that state changes, and it shows empty text while no ad is held. Each tap target hands the
 * shared expanded, ad, adState and scope to a BannerAction built with its own integer code: 0 for
 * the scrim, 1 and 2 for the two buttons, and 3 for the close button.
 */
package ads

import ads.model.DialogAdModel
import ads.AdButton
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import buttons.BannerButtonLabel
import ads.AdCloseButton as CloseButton
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest as rememberImageModel
import coil3.compose.AsyncImage as RemoteImage
import kotlinx.coroutines.CoroutineScope
import loading.LoadResult
import app.ui.common.AppUiHelpers.scaledHeight as screenHeightPercent
import app.ui.common.AppUiHelpers.scaledWidth as screenWidthPercent
import androidx.compose.foundation.verticalScroll as contentScroll
import androidx.compose.foundation.rememberScrollState as rememberContentScrollState
import app.ui.lambda.AppColors
import theme.AppShapes
import theme.Dimens

/** The dialog's ad, as the load result holds it. */
private val loading.LoadResult<DialogAdModel>.data get() = value as DialogAdModel?

class BannerContent(
    private val modifier: Modifier,
    private val ad: AdBannerView,
    private val scope: CoroutineScope,
    private val adState: MutableState<LoadResult<DialogAdModel>>,
    private val expanded: MutableState<Boolean>,
    private val index: Int
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Index 0 yields only the full-height scrim; every other value, including negatives,
        // yields the card layer.
        when (index) {
            // Dimmed backdrop behind the banner
            0 -> Box(
                modifier
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.5f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(ad, scope) { BannerAction(adState, ad, expanded, scope, 0) }
                    )
            )
            else -> Box(modifier.fillMaxHeight()) {
                // Banner card; its own clicks do not reach the backdrop
                Box(
                    modifier
                        .align(Alignment.Center)
                        .width(screenWidthPercent(80))
                        .height(screenHeightPercent(70))
                        .shadow(16.dp)
                        .clip(AppShapes.Card)
                        .background(MaterialTheme.colorScheme.background)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Button,
                            onClick = remember { {} }
                        )
                        .padding(16.dp)
                ) {
                    // Leftover height is split by the spacer weights 1, 1, 0.3, 0.5 and 1, which
                    // sum to 3.8; with 380 dp free, the gaps come out as 100, 100, 30, 50 and 100
                    // dp, so the image and buttons keep larger margins than the
                    // title-to-description gap.
                    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Spacer(modifier.weight(1f))
                        // The aspect ratio of 1 makes the image a square as wide as the content
                        // width, and Crop fills that square by trimming whichever side of the
                        // picture is longer.
                        RemoteImage(
                            modifier = modifier
                                .padding(start = 32.dp, end = 32.dp)
                                .align(Alignment.CenterHorizontally)
                                .width(Dimens.contentWidth())
                                .aspectRatio(1f),
                            model = rememberImageModel(adState.value.data?.iconUrl),
                            contentDescription = "Advertisement",
                            imageLoader = rememberImageLoader(),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier.weight(1f))
                        // With no ad data the title is an empty string, so the slot keeps its
                        // place in the layout but shows nothing.
                        Text(
                            modifier = modifier
                                .align(Alignment.CenterHorizontally)
                                .width(Dimens.contentWidth()),
                            text = adState.value.data?.title ?: "",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge.copy(
                                color = MaterialTheme.colorScheme.onBackground
                            )
                        )
                        Spacer(modifier.weight(0.3f))
                        // Only the description scrolls, so text too long for the height left over
                        // stays reachable without pushing the buttons off the card.
                        Column(
                            modifier
                                .width(Dimens.contentWidth())
                                .contentScroll(rememberContentScrollState())
                        ) {
                            // Content text direction takes the direction from the description's
                            // own characters, so a right-to-left text is laid out right to left
                            // whatever the app locale.
                            Text(
                                text = adState.value.data?.description ?: "",
                                modifier = modifier.align(Alignment.CenterHorizontally),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    textDirection = TextDirection.Content
                                )
                            )
                        }
                        Spacer(modifier.weight(0.5f))
                        // The fixed 16 dp sits after the weighted gap, keeping the buttons at
                        // least that far from the description even when no space is left to share.
                        Spacer(modifier.height(16.dp))
                        Row(
                            modifier
                                .align(Alignment.CenterHorizontally)
                                .width(Dimens.contentWidth()),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // The first button appears only when the ad carries a link; without
                            // it, SpaceEvenly centres the remaining button alone in the row.
                            if (adState.value.data?.link != null) {
                                AdButton(
                                    modifier = modifier,
                                    onClick = remember(ad, scope) { BannerAction(expanded, ad, adState, scope, 1) }
                                ) { BannerButtonLabel(modifier, 3) }
                            }
                            // This button is always shown; giving the same outline colour twice
                            // makes both entries of its colour list match.
                            AdButton(
                                modifier = modifier,
                                colors = listOf(
                                    MaterialTheme.colorScheme.outline,
                                    MaterialTheme.colorScheme.outline
                                ),
                                onClick = remember(ad, scope) { BannerAction(expanded, ad, adState, scope, 2) }
                            ) { BannerButtonLabel(modifier, 4) }
                        }
                        Spacer(modifier.weight(1f))
                    }
                    // Placed after the Column inside the card's Box, the close button is drawn on
                    // top of the content at the top-start corner.
                    CloseButton(
                        modifier.align(Alignment.TopStart),
                        remember(ad, scope) { BannerAction(expanded, ad, adState, scope, 3) }
                    )
                }
            }
        }
    }
}
