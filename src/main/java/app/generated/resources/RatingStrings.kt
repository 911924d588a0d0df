@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The rate-the-app sheet's title and its two button labels (values/strings.rating.cvr); each text is the entry's key. */
private object RatingStrings {
    val M5: StringResource by lazy { ratingString("M5", 10, 14) }
    val N5: StringResource by lazy { ratingString("N5", 25, 14) }
    val O5: StringResource by lazy { ratingString("O5", 40, 14) }
}

private fun ratingString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.rating.cvr", offset, size)))

val Res.string.M5: StringResource
    get() = RatingStrings.M5

val Res.string.N5: StringResource
    get() = RatingStrings.N5

val Res.string.O5: StringResource
    get() = RatingStrings.O5
