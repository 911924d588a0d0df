package Q8

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** A string resource read as text outside composition. */
class TextResource(private val resource: StringResource) {
    fun e(): String = runBlocking { getString(resource) }
}

/** The app's string resources under the names the store's result handlers use: [b0] the error title. */
object l_2 {
    @JvmField
    val b0 = TextResource(app.chat.dto.Errors.ERROR_TITLE)
}
