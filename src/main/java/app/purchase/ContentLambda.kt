/*
 * Draws one piece of Compose content, chosen by kind. Kind 1 treats the payload as a drawable and
 * shows it as a picture whose top padding and size depend on index. Any other kind treats the
 * payload as an ItemSource and draws something only when its count equals index: a do/don't pair
 * of example images, each marked with a check or cross, then a title and a description taken from
 * doDontTips at that index. The three values are fixed at construction and read on every invoke.
 */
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
import app.pager.ItemSource
import app.resources.IconRegistry
import app.tips.doDontTips
import app.ui.dimens.responsiveDp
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
 * Parameters arrive in the order index, payload, kind, which differs from the order of the
 * properties, so positional calls must keep the constructor order.
 */
class ContentLambda(index: Int, payload: Any, kind: Int) {
    val kind: Int
    val index: Int
    val payload: Any

    /**
     * Must be called from a composable context. A payload of the wrong type for its kind fails at
     * the cast with ClassCastException.
     */
    @Composable
    operator fun invoke() {
        when (this.kind) {
            1 -> {
                val sizes = ImageSizes
                // Indices 0 to 4 each pick a top padding and one of three picture sizes. For
                // example, index 3 gets a top padding of responsiveDp(14) and the secondary size.
                // Index 5 or a negative index gets the primary size with no top padding.
                val pictureModifier = when (this.index) {
                    0 -> Modifier.padding(top = responsiveDp(14)).size(sizes.primaryPictureSize())
                    1 -> Modifier.padding(top = responsiveDp(15)).size(sizes.secondaryPictureSize())
                    2 -> Modifier.padding(top = responsiveDp(15)).size(sizes.tertiaryPictureSize())
                    3 -> Modifier.padding(top = responsiveDp(14)).size(sizes.secondaryPictureSize())
                    4 -> Modifier.padding(top = responsiveDp(12)).size(sizes.primaryPictureSize())
                    else -> Modifier.size(sizes.primaryPictureSize())
                }
                // A null contentDescription makes accessibility services treat the picture as
                // decorative.
                Image(
                    painter = painterResource(payload as DrawableResource),
                    contentDescription = null,
                    modifier = pictureModifier,
                )
            }
            else -> {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // When count differs from index the column still fills the width but draws
                    // nothing inside it.
                    val value: Int = (payload as ItemSource).count()
                    // Only the current item shows its examples
                    if (value == this@ContentLambda.index) {
                        val position = this@ContentLambda.index
                        // tips must have an entry at position, otherwise the indexed reads below
                        // fail.
                        val tips = doDontTips
                        Row(horizontalArrangement = Arrangement.Center) {
                            Column(
                                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // FillBounds stretches the image to the example size without
                                // keeping its aspect ratio.
                                Image(
                                    painter = painterResource(tips[position].doImage),
                                    contentDescription = "Do",
                                    modifier = Modifier.clip(AppShapes.rounded).size(ImageSizes.exampleImageSize()),
                                    contentScale = ContentScale.FillBounds,
                                )
                                // Half the mark size becomes the upward shift, so a 24dp mark
                                // moves up 12dp. offset does not change the measured size, so the
                                // column still reserves the full mark height below the image.
                                val markSize = MarkSizes.markIconSize()
                                // The mark is moved up to overlap the example's lower edge
                                val markModifier = Modifier
                                    .offset(y = -(markSize / 2))
                                    .size(MarkSizes.markIconSize())
                                    .clip(CircleShape)
                                    .background(Color.White)
                                // Color.Unspecified keeps the vector's own colours instead of
                                // tinting them.
                                Icon(
                                    imageVector = vectorResource(IconRegistry.checkMark.value),
                                    contentDescription = "Check mark",
                                    modifier = markModifier,
                                    tint = Color.Unspecified,
                                )
                            }
                            // Mirrors the first column with the don't image and a cross mark. The
                            // 4dp side paddings leave 8dp between the two examples.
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
                                // Same shift and size as the check mark, so both marks sit at the
                                // same height.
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
                        // The title takes the headlineSmall style with its weight forced to
                        // Normal, centred and coloured onSurfaceVariant like the description.
                        Text(
                            text = title,
                            modifier = titleModifier,
                            color = titleColor,
                            textAlign = TextAlign.Center,
                            style = titleTypography.headlineSmall.copy(fontWeight = FontWeight.Normal),
                        )
                        val descriptionModifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
                        val description = tips[position].description
                        // copy(alpha = 1.0f) makes the description colour fully opaque, whatever
                        // alpha the theme gives onSurfaceVariant.
                        val descriptionColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 1.0f)
                        val descriptionTypography = appTypography()
                        // minLines = 2 gives a one-line description the height of two lines.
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
     * The properties have no initialisers, so each val is assigned exactly once here.
     */
    init {
        this.kind = kind
        this.index = index
        this.payload = payload
    }
}
