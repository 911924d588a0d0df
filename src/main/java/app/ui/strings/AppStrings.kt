package app.ui.strings

import app.generated.resources.*
import core.common.resource.Strings
import org.jetbrains.compose.resources.StringResource

/** The string resources the screens read under this name: entries of Res.string. */
object AppStrings {
    @JvmField
    val balance: StringResource = Strings.balance

    @JvmField
    val retry: StringResource = Strings.retry

    @JvmField
    val screenTitle: StringResource = Strings.screenTitle

    @JvmField
    val loadError: StringResource = Res.string.loadError

    @JvmField
    val noItems: StringResource = Res.string.noItems

    @JvmField
    val coinTitle: StringResource = Res.string.coinTitle

    @JvmField
    val statusLabel: StringResource = Res.string.statusLabel

    @JvmField
    val indexLabel: StringResource = Res.string.indexLabel

    @JvmField
    val promptTitle: StringResource = Res.string.promptTitle

    @JvmField
    val promptMessage: StringResource = Res.string.promptMessage

    @JvmField
    val promptAction: StringResource = Res.string.promptAction

    @JvmField
    val optionalEntry: StringResource = Res.string.optionalEntry

    @JvmField
    val firstEntry: StringResource = Res.string.firstEntry

    @JvmField
    val secondEntry: StringResource = Res.string.secondEntry

    @JvmField
    val thirdEntry: StringResource = Res.string.thirdEntry

    @JvmField
    val fourthEntry: StringResource = Res.string.fourthEntry

    @JvmField
    val closingEntry: StringResource = Res.string.closingEntry
}
