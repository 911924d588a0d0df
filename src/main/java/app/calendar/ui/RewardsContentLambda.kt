package app.calendar.ui

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.theme.VerticalPadding as Vertical
import components.drawSeparator
import layout.Column
import layout.Spacer
import util.fold.Modifier

/**
 * Each val here is created once and shared.
 */
object RewardsContentLambda {

    // separator with a 1 dp spacer above and below
    val dividerContent: @Composable () -> Unit = {
        Spacer(Modifier.f(1.dp))
        drawSeparator()
        Spacer(Modifier.f(1.dp))
    }

    // separator followed by spacing, stacked in a column
    val listContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
        ) {
            // Unlike dividerContent, no space comes before the separator; the gap sits only below
            // it.
            drawSeparator()
            Spacer(modifier = Modifier.f(Vertical.tightPadding()))
        }
    }
}
