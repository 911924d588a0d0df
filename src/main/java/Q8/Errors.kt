package Q8

import androidx.compose.runtime.Composer
import app.generated.resources.Res
import app.generated.resources.composedString
import app.generated.resources.overlayLabel
import org.jetbrains.compose.resources.StringResource

/** The app's localized texts under the names the Java lambdas of this holder read. */
object Errors {
    /** The text centred over the profile photo (the resource the gallery page's overlay label reads). */
    @JvmField
    val OVERLAY_TEXT = LocalizedText(Res.string.overlayLabel)
}

/** A string resource read through the caller's composer. */
class LocalizedText(private val resource: StringResource) {
    fun localizedMessage(composer: Composer): String = composedString(resource, composer)
}
