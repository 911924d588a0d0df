/*
 * Draws a loading placeholder as Compose content, with the layout chosen by [kind]. Kinds 0, 2, 4,
 * 6 and 8 stack a loading indicator above a spacer one regular padding high. Any other kind puts
 * the indicator between two 1 dp spacers. p1 must be the Composer and p2 a number carrying change
 * flags.
 */
package app.accounts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.LoadingIndicator
import app.appearance.Vertical

class ContentLambda(
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0, 2, 4, 6, 8 -> {
                val composer = p1 as Composer
                // When the low two flag bits equal 2 and the composer reports it may skip, nothing
                // is drawn and the group is skipped. Any other flag value draws the content again.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    B0.composeWith(composer) {
                    Column {
                        LoadingIndicator(Modifier)
                        Spacer(modifier = Modifier.height(Vertical.INSTANCE.getRegularPadding(composer).dp))
                    }
                    }
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    B0.composeWith(composer) {
                    Spacer(modifier = Modifier.height(1.dp))
                    LoadingIndicator(Modifier)
                    Spacer(modifier = Modifier.height(1.dp))
                    }
                }
            }
        }
    }
}
