package app.strings

import app.generated.resources.Res
import app.generated.resources.uploadProgressTitle
import org.jetbrains.compose.resources.StringResource

/** The upload progress card's strings. */
object StringResources {
    @JvmField
    val uploadProgressTitle: StringResource = Res.string.uploadProgressTitle
}
