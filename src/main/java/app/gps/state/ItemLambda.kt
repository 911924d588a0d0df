/*
 * Supplies three fixed pieces of composable content, picked by an index set at construction: an
 * info row framed by spacers, a 66 dp gap, and a centered white label. Each instance is a
 * three-argument function value whose untyped entry casts the composer and hands control to the
 * composable invoke. The companion holds one shared instance per index, and SectionLambda's card
 * branch draws CardSection.
 */
package app.gps.state

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feature.Strings
import app.resources.AppDrawables
import app.ui.theme.AppDimens
import app.ui.util.currentLanguage
import org.jetbrains.compose.resources.painterResource

/**
 * index selects the branch in invoke: 0 gives the info row, 1 the gap, and any other value,
 * negative ones included, the label.
 */
class ItemLambda(private val index: Int) : (Any?, Any?, Any?) -> Unit {
    /** The form ComposableLambdaImpl calls: (scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = B0.composeWith(composer as androidx.compose.runtime.Composer) { this(scope) }

    @Composable
    operator fun invoke(scope: Any?) {
        when (index) {
            // The icon has no content description, so only the message text is announced for this
            // row.
            0 -> {
                Spacer(Modifier.height(AppDimens.spacing))
                Row {
                    Spacer(Modifier.width(16.dp))
                    Icon(painterResource(AppDrawables.infoIcon), contentDescription = null)
                    // The 16 dp start padding separates the text from the icon, and the end
                    // padding keeps it off the row's edge.
                    val modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    currentLanguage()
                    Text(
                        Strings.infoMessage.text(),
                        modifier,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Equal spacing above and below keeps the row centred in its section.
                Spacer(Modifier.height(AppDimens.spacing))
            }
            1 -> Spacer(Modifier.height(66.dp))
            else -> {
                currentLanguage()
                Text(
                    Strings.actionLabel.text(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall.copy(color = Color.White),
                )
            }
        }
    }

    companion object {
        @JvmField
        val CardSection = ItemLambda(0)
        @JvmField
        val ListItem = ItemLambda(1)
        @JvmField
        val ButtonLabel = ItemLambda(2)
    }
}
