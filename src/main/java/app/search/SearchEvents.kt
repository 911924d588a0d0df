package app.search

import app.result.Result

/** Saves the picked car (PUT /v1/users/profile/public). */
data object Submit : ModuleLambda()

/** Sent to the car picker's screen through SearchViewModel.eventChannel once the picked car is saved. */
data object RefreshEvent

/** The car picker's save state. */
object DeviceDataSource {
    /** Before any save: no outcome yet. */
    val initialState: Result? = null
}
