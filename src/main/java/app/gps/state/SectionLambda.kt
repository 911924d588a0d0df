/*
 * Provides five pieces of composable content picked by a construction-time index: a placeholder
 * item, a shimmering skeleton tile, a card around ItemLambda's info row, nothing, and a centered
 * list title. The two-argument entry casts the composer and calls the no-argument composable
 * invoke. The companion exposes shared instances for indices 0 to 3, so the title branch is
 * reached only by building one with another index, such as 4.
 */
package app.gps.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.rememberShimmer
import app.common.shimmer
import app.feature.Strings
import app.ui.components.PlaceholderItem
import app.ui.theme.AppShapes
import app.ui.util.currentLanguage
import app.ui.util.scaledDp

class SectionLambda(private val index: Int) : (Any?, Any?) -> Unit {
    /** The form ComposableLambdaImpl calls: (composer, changed). */
    override fun invoke(composer: Any?, changed: Any?) = B0.composeWith(composer as androidx.compose.runtime.Composer) { this() }

    @Composable
    operator fun invoke() {
        when (index) {
            0 -> PlaceholderItem()
            // The tile is scaledDp(49) wide and, at aspect ratio 0.8, about 49 / 0.8 ≈ 61 scaled
            // units tall; a shimmer is remembered only here, while the inner texts pass null.
            1 -> Box(
                Modifier.width(scaledDp(49)).aspectRatio(0.8f).padding(4.dp).clip(AppShapes.large)
                    .background(MaterialTheme.colorScheme.background)
                    .shimmer(rememberShimmer(), 1)
            ) {
                // Runs of spaces give the text a line's height and width, so the shimmer covers a
                // label-sized area with no visible characters.
                Text(
                    "                   ",
                    Modifier.align(Alignment.TopStart).padding(8.dp).clip(AppShapes.medium).shimmer(null, 3),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                )
                // Padding is applied twice: 16 dp at the bottom before the width fill, then 2 dp
                // on all sides after the bottom-start alignment.
                Text(
                    "          ",
                    Modifier.padding(bottom = 16.dp).fillMaxWidth().align(Alignment.BottomStart).padding(2.dp)
                        .shimmer(null, 3),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // The card's content scope is passed as ItemLambda's scope argument, which that lambda
            // does not read.
            2 -> Card(modifier = Modifier.fillMaxWidth(), shape = AppShapes.medium) {
                ItemLambda.CardSection(this)
            }
            // Empty draws nothing, so a slot can take this section without showing content.
            3 -> {}
            else -> {
                val modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
                currentLanguage()
                Text(
                    Strings.listTitle.text(),
                    modifier,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

    companion object {
        @JvmField
        val Header = SectionLambda(0)
        @JvmField
        val Body = SectionLambda(1)
        @JvmField
        val Button = SectionLambda(2)
        @JvmField
        val Empty = SectionLambda(3)
    }
}
