package app.ui.lists

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A picker row's click (ItemsLambda's kinds 8 and 9): the keyboard goes down and [onSelect] gets
 * the row's item.
 */
class ItemClickAction(
    private val onSelect: (Any?) -> Unit,
    private val item: Any?,
    private val keyboard: SoftwareKeyboardController?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        onSelect(item)
    }
}
