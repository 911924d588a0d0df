@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The upload progress card's title (values/strings.upload.cvr); its text is the entry's key. */
private object UploadStrings {
    val uploadProgressTitle: StringResource by lazy {
        StringResource(
            "string:uploadProgressTitle", "uploadProgressTitle",
            setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.upload.cvr", 10, 55)),
        )
    }
}

val Res.string.uploadProgressTitle: StringResource
    get() = UploadStrings.uploadProgressTitle
