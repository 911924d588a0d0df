/*
 * Keeps the gallery preview state for one profile and image. The ids are taken once from the
 * arguments, and the profile flow for that profile id is watched for the life of the view model.
 * Each emission it sends rewrites the profile fields of the state.
 */
package app.gallery

import androidx.lifecycle.viewModelScope
import app.download.SessionDataSource
import app.api.ApiService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.util.BaseViewModel
import app.profile3.PublicProfileModel
import app.result.RequestHolder

class PreviewGalleryViewModel(
    profile_id: String?,
    img_id: String?,
    apiService: ApiService,
    private val profileRepository: SessionDataSource,
) : BaseViewModel() {

    val state = MutableStateFlow(
        PreviewGalleryState(
            profile = null,
            profileResult = null,
            profileId = "",
            imgId = ""
        )
    )
    val events = MutableSharedFlow<Unit>().asSharedFlow()

    init {
        state.update { it.copy(imgId = img_id ?: "") }
        // Must run before the profileFlow call below, which reads this id; a null argument is
        // stored as "".
        state.update { it.copy(profileId = profile_id ?: "") }

        // Subscribed once, with the id read here, so any later change to profileId never switches
        // the flow.
        profileRepository.profiles.profileFlow(state.value.profileId)
            .onEach {
                // Each emission replaces profileResult; a loaded profile becomes profile.
                state.update { st ->
                    st.copy(
                        profile = (it as? RequestHolder)?.value as? PublicProfileModel,
                        profileResult = it
                    )
                }
            }.launchIn(viewModelScope)
    }
}
