/*
 * Applies the result of a like request to the profile screen state. The raw result is always
 * stored first. A RequestHolder marks the user as liked, and on a match it also sends a message
 * and starts media playback. An ErrorEvent stops the spinner and hands the error to
 * ReportFailureEffect.
 */
package app.profile5

import app.media.sendMessage
import androidx.lifecycle.viewModelScope
import app.route.ProfilePhotoPrefix
import app.model2.LikeUserModel
import app.util.RequestHolder
import app.util.Result
import app.util.ErrorEvent
import app.notification3.Logger2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ProfileViewModel.handleUserReportCoroutine(result: Result<*>, userId: String) {
	Logger2.log { result.toString() }
	// The result is stored before any branching, so result kinds that neither branch handles still
	// end up in likeUserResult.
	_uiState.update { currentUiState.copy(likeUserResult = result) }
	if (result is RequestHolder) {
		val likeUser =
			result.data as LikeUserModel
		_uiState.update {
			// Liking clears any dislike, so the two flags stay exclusive.
			currentUiState.copy(likeByUser = true, dislikeByUser = false)
		}
		_uiState.update { currentUiState.withShowLoadingLike(false) }

		// It counts as a match only when isMatch is exactly true; null or false skips both the
		// message and the playback.
		if ((result.data as LikeUserModel?)?.isMatch == true) {
			val message =
				"${ProfilePhotoPrefix.LIKE.prefix}${likeUser.id}"
			val fileUrl = _uiState.value.myProfile?.publicProfile?.photo?.url ?: ""
			syncRepository.sendMessage(messageText = message,
				metadata = fileUrl,
				onComplete = {
					profile(true, userId)
				})
			// Plays the current media with the attribute usage set to 6
			val playbackHolder = audioPlaybackStateHolder
			val currentMedia = playbackHolder.mediaState.value
			val attributesBuilder = playbackHolder.attributesBuilder
			attributesBuilder.usage = 6
			playbackHolder.play(currentMedia, attributesBuilder.build())

		}
		// Navigation back is emitted for every successful like, matched or not, from a new
		// coroutine, so this function never waits on the channel.
		viewModelScope.launch {
			emitObjectCoroutine()
		}

	}
	if (result is ErrorEvent) {
		_uiState.update { currentUiState.withShowLoadingLike(false) }
		viewModelScope.launch {
			ReportFailureEffect(this@handleUserReportCoroutine, result, null).invokeSuspend(Unit)
		}
	}
}
