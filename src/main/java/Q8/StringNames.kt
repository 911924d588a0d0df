package Q8

import app.generated.resources.A4
import app.generated.resources.B4
import app.generated.resources.M5
import app.generated.resources.N5
import app.generated.resources.O5
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** A string resource read as text outside composition. */
class TextResource(private val resource: StringResource) {
    fun e(): String = runBlocking { getString(resource) }

    /** The text read in composition, through the caller's [composer]. */
    fun d(composer: androidx.compose.runtime.Composer): String = app.generated.resources.composedString(resource, composer)
}

/** The app's string resources under the names the store's result handlers use: [b0] the error title. */
object l_2 {
    @JvmField
    val b0 = TextResource(app.chat.dto.Errors.ERROR_TITLE)

    /** The photo sheet's first and second option labels. */
    @JvmField
    val A4 = TextResource(app.generated.resources.Res.string.A4)

    @JvmField
    val B4 = TextResource(app.generated.resources.Res.string.B4)

    /** The rate-the-app sheet's title, its dismiss and its submit labels. */
    @JvmField
    val M5 = TextResource(app.generated.resources.Res.string.M5)

    @JvmField
    val N5 = TextResource(app.generated.resources.Res.string.N5)

    @JvmField
    val O5 = TextResource(app.generated.resources.Res.string.O5)
}
