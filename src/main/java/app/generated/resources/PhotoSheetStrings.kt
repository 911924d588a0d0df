@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The photo sheet's two option labels (values/strings.photo.cvr); each text is the entry's key. */
private object PhotoSheetStrings {
    val A4: StringResource by lazy { photoString("A4", 10, 14) }
    val B4: StringResource by lazy { photoString("B4", 25, 14) }
}

private fun photoString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.photo.cvr", offset, size)))

val Res.string.A4: StringResource
    get() = PhotoSheetStrings.A4

val Res.string.B4: StringResource
    get() = PhotoSheetStrings.B4
