package app.shared

import app.generated.resources.Res
import app.generated.resources.listTitle
import app.generated.resources.titleText
import org.jetbrains.compose.resources.StringResource

/** The drink picker's strings: its top bar's [backLabel] and its list's [bodyTitle]. */
object SharedResources {
    val backLabel: StringResource get() = Res.string.titleText
    val bodyTitle: StringResource get() = Res.string.listTitle
}
