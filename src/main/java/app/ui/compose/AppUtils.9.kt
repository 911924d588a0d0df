package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.SheetPosition
import app.resources.Res
import app.resources.coin
import app.resources.generic_large
import app.resources.generic_medium
import app.resources.generic_small
import app.resources.sticker_large
import app.resources.sticker_medium
import app.resources.sticker_small
import app.resources.voice_large
import app.resources.voice_medium
import app.resources.voice_small
import app.ui.theme.AppDimens
import app.ui.theme.CardShape
import app.ui.theme.coinIconSize
import org.jetbrains.compose.resources.painterResource

/**
 * Compose pieces for the media count card and its animated wrapper.
 */
object AppUtils {

    /**
     * Any type other than exactly "VOICE" or "STICKER", lowercase included, falls back to the
     * generic artwork. drawableRes picks the artwork tier and is shown as the item count; count is
     * shown beside the coin.
     */
    @Composable
    fun MediaCountRow(
        modifier: Modifier,
        type: String,
        count: Int,
        drawableRes: Int,
        isAllOrMore: Boolean
    ) {
        val primary = MaterialTheme.colorScheme.primary

        // The first padding sits outside the clip, leaving a 4dp gap around the card. The 16dp
        // padding after the optional border keeps the content clear of it.
        Column(
            modifier = modifier
                .width(102.dp)
                .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
                .clip(CardShape)
                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.4f), RectangleShape)
                .then(if (isAllOrMore) modifier.border(2.dp, primary, CardShape) else modifier)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Artwork tier: up to 5, 6 to 10, or more than 10 items
            val artwork = when (type) {
                "VOICE" -> when {
                    // Zero and negative values also land in the small tier. For example, 5 gives
                    // small, 7 gives medium and 11 gives large.
                    drawableRes <= 5 -> Res.drawable.voice_small
                    drawableRes in 6..10 -> Res.drawable.voice_medium
                    else -> Res.drawable.voice_large
                }
                "STICKER" -> when {
                    drawableRes <= 5 -> Res.drawable.sticker_small
                    drawableRes in 6..10 -> Res.drawable.sticker_medium
                    else -> Res.drawable.sticker_large
                }
                else -> when {
                    drawableRes <= 5 -> Res.drawable.generic_small
                    drawableRes in 6..10 -> Res.drawable.generic_medium
                    else -> Res.drawable.generic_large
                }
            }

            Image(
                painter = painterResource(artwork),
                contentDescription = "img",
                modifier = Modifier.size(AppDimens.mediaIconSize),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Always uses the small icon of the type, whatever the tier of the artwork above.
                Image(
                    painter = painterResource(
                        when (type) {
                            "VOICE" -> Res.drawable.voice_small
                            "STICKER" -> Res.drawable.sticker_small
                            else -> Res.drawable.generic_small
                        }
                    ),
                    contentDescription = "imgCount",
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
                )

                // For drawableRes 3 this reads "3 × ".
                Text(
                    text = "$drawableRes × ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Not tinted, so the coin keeps its own colours, unlike the tinted icons.
                Image(
                    painter = painterResource(Res.drawable.coin),
                    contentDescription = "coin",
                    modifier = Modifier.size(coinIconSize())
                )

                Text(
                    text = "$count × ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }
        }

    }

    /**
     * Enter and exit share one duration but have separate delays. With durationMillis 300 and
     * enterDelay 100, entry ends at 400ms.
     */
    @Composable
    fun AnimatedMediaCount(
        modifier: Modifier = Modifier,
        visible: Boolean,
        enterDelay: Int = 0,
        exitDelay: Int = 0,
        durationMillis: Int = 300,
        position: SheetPosition? = SheetPosition.Top,
        content: @Composable () -> Unit
    ) {
        // Slides in from, and out towards, the edge given by position
        val enterOffset: (Int) -> Int = remember(position) {
            { height -> if (position == SheetPosition.Top) -height else height }
        }
        // Mirrors enterOffset, so the content leaves towards the edge it came from. Only Top uses
        // the negative offset; a null position and any other value slide from below.
        val exitOffset: (Int) -> Int = remember(position) {
            { height -> if (position == SheetPosition.Top) -height else height }
        }

        // Slide and fade use the same tween, so both finish together.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInVertically(
                animationSpec = tween(durationMillis, enterDelay, FastOutSlowInEasing),
                initialOffsetY = enterOffset
            ) + fadeIn(animationSpec = tween(durationMillis, enterDelay, FastOutSlowInEasing)),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis, exitDelay, FastOutSlowInEasing),
                targetOffsetY = exitOffset
            ) + fadeOut(animationSpec = tween(durationMillis, exitDelay, FastOutSlowInEasing))
        ) {
            content()
        }
    }
}
