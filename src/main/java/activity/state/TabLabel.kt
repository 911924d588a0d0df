package activity.state

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A tab's title (TabRowContent's tabs, [variant] 0 and 1): [label] as text. */
class TabLabel(private val label: String, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        B0.composeWith(composer) { Text(label) }
    }
}
