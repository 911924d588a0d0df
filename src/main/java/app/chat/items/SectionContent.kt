/*
 * Renders a Page with spacing chosen by variant. Variants 0 and 1 emit a 1 dp spacer on each side
 * of the Page straight into the caller's layout. Any other value wraps the Page in a Column
 * followed by a tightPadding spacer.
 */
package app.chat.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.VerticalPadding as Vertical
import di.provider.Page

class SectionContent(private val variant: Int) {

    @Composable
    operator fun invoke() {
        when (variant) {
            // These three nodes have no wrapper of their own, so the caller's layout arranges
            // them.
            0, 1 -> {
                Spacer(Modifier.height(1.dp))
                Page(Modifier)
                Spacer(Modifier.height(1.dp))
            }
            else -> {
                Column(
                    modifier = Modifier,
                    content = {
                        Page(Modifier)

                        Spacer(Modifier.height(Vertical.tightPadding()))
                    }
                )
            }
        }
    }

    companion object {
        val VARIANT_ZERO = SectionContent(0)
        val VARIANT_ONE = SectionContent(1)
        /**
         * VARIANT_TWO falls into the else branch, as does the SectionContent(3) that
         * LazyListContent builds.
         */
        val VARIANT_TWO = SectionContent(2)
    }
}
