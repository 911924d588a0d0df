/*
 * Handles a request result for ProfileViewModel. It logs the result, applies it to state through a
 * mode-5 ProfileResultUpdate, and then branches on its type. For a RequestHolder whose
 * LikeUserModel is matched, it opens mediaPicker with the matched user's photo key and then
 * applies a playback state built with mode 6. An ErrorEvent is handled in a new viewModelScope
 * coroutine, so this call does not wait for it.
 */
package app.chat.actions

import activity.state.EventToStringFunction
import androidx.lifecycle.viewModelScope
import app.model2.LikeUserModel
import app.route.ProfilePhotoPrefix
import callbacks.ViewModelCallback
import kotlinx.coroutines.launch
import logging.Logger2
import results.ErrorEvent
import results.RequestHolder
import results.RequestResult

internal suspend fun ProfileViewModel.handleResult(result: RequestResult, text: String) {
    Logger2.debug(message = EventToStringFunction(result, 11))
    updateState(ProfileResultUpdate(this, result, 5))
    if (result is RequestHolder) {
        val likeUserModel = result.data!! as LikeUserModel
        val matchedUser = result.data as LikeUserModel?
        if (matchedUser != null && matchedUser.matched) {
            val imgKey = "${ProfilePhotoPrefix.INSTANCE.route}${likeUserModel.profileImg}"
            // Falls back to an empty URL when the profile has no main photo.
            val imgUrl = uiState.value.profile.details.mainPhoto?.imgUrlMedium ?: ""
            mediaPicker.open(imgKey, imgUrl, ViewModelCallback(16, this, text))
            val current = playbackStateHolder.current.value
            val builder = playbackStateHolder.stateBuilder
            builder.mode = 6
            playbackStateHolder.applyState(current, builder.build())
        }
    }

    if (result is ErrorEvent) {
        viewModelScope.launch { handleResultError(result) }
    }
}
