package app.shared

import app.generated.resources.Res
import app.generated.resources.screenTitle
import org.jetbrains.compose.resources.StringResource

/** The job picker's strings: its [title]. */
object ErrorEvents {
    val title: StringResource get() = Res.string.screenTitle
}

/** A refused save, as the job picker's submit state holds it. */
typealias FailedState = app.result.ErrorEvent

/** A refused save, as the drink picker's pending state holds it. */
typealias BannerState = app.result.ErrorEvent
