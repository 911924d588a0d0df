/*
 * Copies a loaded own profile into UI state; SetMyProfileCoroutine wraps that step as a suspend
 * function object.
 */
package app.profile5

import app.profile3.ProfileModel
import app.util.Result
import app.util.RequestHolder
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.setMyProfileCoroutine(result: Result<*>) {
	// Any result other than a RequestHolder, such as an error, leaves the state as it was.
	if (result is RequestHolder) {
		val myProfile = (result.data as ProfileModel)
		_uiState.update {
			currentUiState.copy(myProfile = myProfile)
		}
	}
}

/** The collector ReportSubmitHandler starts: each profile result goes to [setMyProfileCoroutine]. */
class SetMyProfileCoroutine(
	private val viewModel: ProfileViewModel,
	@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
	/**
	 * Each value must be a Result; anything else fails the cast.
	 */
	override suspend fun invoke(result: Any?) = viewModel.setMyProfileCoroutine(result as Result<*>)
}
