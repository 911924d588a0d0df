package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.Vertical

/**
 * The theme's vertical paddings ([app.appearance.Vertical], whose getters take the composer) as
 * the composable calls the Kotlin callers make.
 */
object VerticalPadding {
    @Composable
    fun compactPadding(): Dp = Vertical.getCompactPadding(currentComposer).dp

    @Composable
    fun tightPadding(): Dp = Vertical.INSTANCE.getTightPadding(currentComposer).dp

    val comfortablePadding: Dp
        @Composable get() = Vertical.INSTANCE.getComfortablePadding(currentComposer).dp

    /** The current paddings, as the compiled callers reach them. */
    val current: VerticalPadding get() = this
    val standard: VerticalPadding get() = this

    /** The gap under the empty card column: [tightPadding], as the column's other copies read it. */
    fun sectionSpacing(composer: Composer): Float = tightPadding(composer)

    /** [tightPadding] in dp as a plain float, for compiled callers that pass the composer. */
    fun tightPadding(composer: Composer): Float = Vertical.INSTANCE.getTightPadding(composer)
}
