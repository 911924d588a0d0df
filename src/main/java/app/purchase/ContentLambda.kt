package app.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ComposeContentLambda
import app.pager.ItemSource
import app.resources.IconRegistry
import app.strings.AppStrings
import app.tips.doDontTips
import app.ui.dimens.dpToPx
import app.ui.dimens.relativeDp
import app.ui.dimens.relativeDpOf
import app.ui.dimens.responsiveDp
import app.ui.dimens.responsiveDpOf
import app.ui.dimens.responsiveSp
import app.ui.dimens.screenMetrics
import app.ui.lambda.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ImageSizes
import app.ui.theme.MarkSizes
import app.ui.typography.appTypography
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.vectorResource
import reward.AvailableReward

/**
 * Draws one of three layouts chosen by kind. The payload must match kind: AvailableReward for 0,
 * DrawableResource for 1, ItemSource for any other value. Otherwise the cast throws
 * ClassCastException.
 */
class ContentLambda(index: Int, payload: Any, kind: Int) {
    val kind: Int
    val index: Int
    val payload: Any

    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                val position = this.index
                // Top padding depends on the item's position
                val containerModifier = when (position) {
                    0 -> Modifier.padding(start = 2.dp, top = responsiveDp(8), end = 2.dp)
                    1 -> Modifier.padding(start = 2.dp, top = responsiveDpOf(9.5f), end = 2.dp)
                    2 -> Modifier.padding(start = 2.dp, top = responsiveDpOf(10.5f), end = 2.dp)
                    3 -> Modifier.padding(start = 2.dp, top = responsiveDp(11), end = 2.dp)
                    4 -> Modifier.padding(start = 2.dp, top = responsiveDp(10), end = 2.dp)
                    5 -> Modifier.padding(start = 2.dp, top = responsiveDpOf(8.5f), end = 2.dp)
                    6 -> Modifier.padding(start = 2.dp, top = responsiveDp(6), end = 2.dp)
                    else -> Modifier.padding(start = 2.dp, top = responsiveDp(10), end = 2.dp)
                }
                Column(modifier = containerModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    val labelModifier = Modifier.padding(bottom = relativeDp(1))
                    screenMetrics()
                    // The label is one-based, so position 0 shows the label text followed by 1.
                    val label = AppStrings.indexLabel.resolve() + (position + 1)
                    val typography = appTypography()
                    val fontSize = responsiveSp(3)
                    Text(
                        text = label,
                        modifier = labelModifier,
                        style = typography.labelSmall.copy(
                            color = Color.White,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    val surfaceModifier = Modifier
                        .background(MaterialTheme.colorScheme.background, CircleShape)
                        .size(relativeDp(12))
                    val borderWidth = relativeDpOf(0.4f)
                    // The gradient start is pulled up and to the left of the circle. The end keeps
                    // the linearGradient default, so the colour change runs diagonally across the
                    // border.
                    val gradientX = dpToPx(relativeDp(-30))
                    val gradientY = dpToPx(responsiveDp(-25))
                    val brush = Brush.linearGradient(
                        colors = listOf(AppColors.gradientStart, AppColors.gradientEnd),
                        start = Offset(gradientX, gradientY),
                    )
                    Surface(
                        modifier = surfaceModifier.border(borderWidth, brush, CircleShape),
                        shape = CircleShape,
                    ) {
                        ComposeContentLambda(payload as AvailableReward, 1)()
                    }
                }
            }
            1 -> {
                val sizes = ImageSizes
                // Indices 0 to 4 are staggered with top padding and alternating picture sizes. Any
                // other index gets the primary size with no padding.
                val pictureModifier = when (this.index) {
                    0 -> Modifier.padding(top = responsiveDp(14)).size(sizes.primaryPictureSize())
                    1 -> Modifier.padding(top = responsiveDp(15)).size(sizes.secondaryPictureSize())
                    2 -> Modifier.padding(top = responsiveDp(15)).size(sizes.tertiaryPictureSize())
                    3 -> Modifier.padding(top = responsiveDp(14)).size(sizes.secondaryPictureSize())
                    4 -> Modifier.padding(top = responsiveDp(12)).size(sizes.primaryPictureSize())
                    else -> Modifier.size(sizes.primaryPictureSize())
                }
                Image(
                    painter = painterResource(payload as DrawableResource),
                    contentDescription = null,
                    modifier = pictureModifier,
                )
            }
            else -> {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Every item is composed, but only the one whose index equals the source's
                    // count fills its column. All others leave an empty full-width column.
                    val value: Int = (payload as ItemSource).count()
                    // Only the current item shows its examples
                    if (value == this@ContentLambda.index) {
                        val position = this@ContentLambda.index
                        // The index must be valid for doDontTips, or the lookups below throw.
                        val tips = doDontTips
                        Row(horizontalArrangement = Arrangement.Center) {
                            Column(
                                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Image(
                                    painter = painterResource(tips[position].doImage),
                                    contentDescription = "Do",
                                    modifier = Modifier.clip(AppShapes.rounded).size(ImageSizes.exampleImageSize()),
                                    contentScale = ContentScale.FillBounds,
                                )
                                val markSize = MarkSizes.markIconSize()
                                // The mark is moved up to overlap the example's lower edge
                                val markModifier = Modifier
                                    .offset(y = -(markSize / 2))
                                    .size(MarkSizes.markIconSize())
                                    .clip(CircleShape)
                                    .background(Color.White)
                                // Color.Unspecified keeps the vector's own colours instead of
                                // tinting it.
                                Icon(
                                    imageVector = vectorResource(IconRegistry.checkMark.value),
                                    contentDescription = "Check mark",
                                    modifier = markModifier,
                                    tint = Color.Unspecified,
                                )
                            }
                            Column(
                                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Image(
                                    painter = painterResource(tips[position].dontImage),
                                    contentDescription = "Don't",
                                    modifier = Modifier.clip(AppShapes.rounded).size(ImageSizes.exampleImageSize()),
                                    contentScale = ContentScale.FillBounds,
                                )
                                // Same overlap as the "Do" column. Both marks use the same size so
                                // they stay level.
                                val markModifier = Modifier
                                    .offset(y = -(MarkSizes.markIconSize() / 2))
                                    .size(MarkSizes.markIconSize())
                                    .clip(CircleShape)
                                    .background(Color.White)
                                Icon(
                                    imageVector = vectorResource(IconRegistry.crossMark.value),
                                    contentDescription = "Cross mark",
                                    modifier = markModifier,
                                    tint = Color.Unspecified,
                                )
                            }
                        }
                        val titleModifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
                        val title = tips[position].title
                        val titleColor = MaterialTheme.colorScheme.onSurfaceVariant
                        val titleTypography = appTypography()
                        Text(
                            text = title,
                            modifier = titleModifier,
                            color = titleColor,
                            textAlign = TextAlign.Center,
                            style = titleTypography.headlineSmall.copy(fontWeight = FontWeight.Normal),
                        )
                        val descriptionModifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
                        val description = tips[position].description
                        val descriptionColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 1.0f)
                        val descriptionTypography = appTypography()
                        // minLines = 2 gives a one-line description the same height as a two-line
                        // one, so items do not change height.
                        Text(
                            text = description,
                            modifier = descriptionModifier,
                            color = descriptionColor,
                            textAlign = TextAlign.Center,
                            minLines = 2,
                            style = descriptionTypography.bodySmall,
                        )
                    }
                }
            }
        }
    }

    /**
     * The constructor order is index, payload, kind, which differs from the property order.
     */
    init {
        this.kind = kind
        this.index = index
        this.payload = payload
    }
}
