package app.sheet

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

/** One entry of a sheet (its header, rows and action button): texts and what a tap does. */
class SheetItem(
    @JvmField val title: StringResource? = null,
    @JvmField val subtitle: StringResource? = null,
    @JvmField val onClick: (() -> Unit)? = null
)

/** The sheet row in its compiled form. */
object SheetItemRowKt {
    @JvmStatic
    fun SheetItemRow(item: SheetItem, composer: Composer, changed: Int) =
        B0.composeWith(composer) { app.chat.actions.SheetRow(item) }
}
