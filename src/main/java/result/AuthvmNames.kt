package result

import app.result.ErrorEvent
import org.jetbrains.compose.resources.StringResource

/** The sign-in screen's texts. */
typealias AuthStrings = core.common.resource.Strings

/** A sign-in that failed on this side: the screen shows [text]. */
fun FailureResult(text: StringResource): ErrorEvent = ErrorEvent(null, null, text)
