package app.action

import app.profile.photo.PhotoUploadViewModel
import app.profile.photo.ProfileBasePhotoState
import app.profile3.ProfileModel

/**
 * The state update PhotoUploadViewModel.updateState runs when the signed-in user's profile changes
 * (ForwardEventContinuation builds it with kind 3): the current state with [profile] in it.
 */
class ProfileUpdateAction(
    val kind: Int,
    val viewModel: PhotoUploadViewModel,
    val profile: ProfileModel
) : () -> ProfileBasePhotoState {
    override fun invoke(): ProfileBasePhotoState = viewModel.currentState().copy(profile = profile)
}
