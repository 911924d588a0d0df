package app.gps.state

import kotlin.coroutines.Continuation

/** Each page the nearby screen shows: on the nearby list the view model asks for a position fix. */
class ActivePageHandler(
    private val viewModel: LocationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(page: Any?) {
        viewModel.requestLocation()
    }
}
