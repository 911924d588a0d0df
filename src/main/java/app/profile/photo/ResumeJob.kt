package app.profile.photo

import app.ui.lambda.V1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet and returns once it is hidden (LaunchJobTask 3 launches it in this compiled form). */
class ResumeJob(private val sheet: V1_2) : suspend (CoroutineScope) -> Unit {
    constructor(sheet: V1_2, completion: Continuation<*>?) : this(sheet)

    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
