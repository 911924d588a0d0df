package app.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** A string of values/appstrings.commonMain.cvr, found at [offset] with [size] bytes. */
@OptIn(InternalResourceApi::class)
internal fun appString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/appstrings.commonMain.cvr", offset, size)))

/** The string entries app.ui.strings.AppStrings names; each text is the entry's key. */
private object AppMainString {
    val closingEntry: StringResource by lazy { appString("closingEntry", 10, 36) }
    val coinTitle: StringResource by lazy { appString("coinTitle", 47, 29) }
    val firstEntry: StringResource by lazy { appString("firstEntry", 77, 34) }
    val fourthEntry: StringResource by lazy { appString("fourthEntry", 112, 35) }
    val indexLabel: StringResource by lazy { appString("indexLabel", 148, 34) }
    val loadError: StringResource by lazy { appString("loadError", 183, 29) }
    val noItems: StringResource by lazy { appString("noItems", 213, 27) }
    val optionalEntry: StringResource by lazy { appString("optionalEntry", 241, 41) }
    val promptAction: StringResource by lazy { appString("promptAction", 283, 36) }
    val promptMessage: StringResource by lazy { appString("promptMessage", 320, 41) }
    val promptTitle: StringResource by lazy { appString("promptTitle", 362, 35) }
    val secondEntry: StringResource by lazy { appString("secondEntry", 398, 35) }
    val statusLabel: StringResource by lazy { appString("statusLabel", 434, 35) }
    val thirdEntry: StringResource by lazy { appString("thirdEntry", 470, 34) }
}

val Res.string.closingEntry: StringResource
    get() = AppMainString.closingEntry

val Res.string.coinTitle: StringResource
    get() = AppMainString.coinTitle

val Res.string.firstEntry: StringResource
    get() = AppMainString.firstEntry

val Res.string.fourthEntry: StringResource
    get() = AppMainString.fourthEntry

val Res.string.indexLabel: StringResource
    get() = AppMainString.indexLabel

val Res.string.loadError: StringResource
    get() = AppMainString.loadError

val Res.string.noItems: StringResource
    get() = AppMainString.noItems

val Res.string.optionalEntry: StringResource
    get() = AppMainString.optionalEntry

val Res.string.promptAction: StringResource
    get() = AppMainString.promptAction

val Res.string.promptMessage: StringResource
    get() = AppMainString.promptMessage

val Res.string.promptTitle: StringResource
    get() = AppMainString.promptTitle

val Res.string.secondEntry: StringResource
    get() = AppMainString.secondEntry

val Res.string.statusLabel: StringResource
    get() = AppMainString.statusLabel

val Res.string.thirdEntry: StringResource
    get() = AppMainString.thirdEntry
