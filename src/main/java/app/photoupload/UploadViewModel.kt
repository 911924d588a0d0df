package app.photoupload

import androidx.lifecycle.ViewModel
import app.download.SessionDataSource
import app.profile3.ProfileModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The verification badge's page (ScreenSceneFactory 22, job 25): the signed-in profile the selfie
 * is for, as the store holds it when the page opens (VerifyBadgeState.profile). The selfie's camera
 * and face check are out of the build, so nothing here takes a picture.
 */
class UploadViewModel(repository: SessionDataSource) : ViewModel() {
    val profile: StateFlow<ProfileModel> = MutableStateFlow(repository.store.current())
}
