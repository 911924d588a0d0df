/*
 * Holds a Degree that is being edited and sends it to the profile repository. pageState starts
 * from the cached user's degree, and SetValueEvent replaces it. ProfileAction uploads it and
 * passes each result into errorState through ProfileUpdateHandler. At construction a DelayedRunner
 * gets a block that launches EventCollector, which puts DisplayMeasurement on eventChannel.
 */
package app.navigation

import profile.PublicProfileBody
import app.profile3.Degree
import app.scheduling.ApiService
import app.scheduling.DelayedRunner
import app.config.ServiceHolder
import app.download.SessionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class PagerViewModel(
    apiService: ApiService,
    val client: SessionDataSource,
    serviceHolder: ServiceHolder
): ViewModel() {
    val pageState = MutableStateFlow<Degree?>(
        client.cache.currentUser().publicProfile.degreeType
    )
    val errorState = MutableStateFlow<Any?>(null)
    @JvmField
    val uiState = MutableStateFlow<Any>(InitialPagerState)
    /**
     * Created with no capacity, so each send waits for eventFlow's collector; receiveAsFlow hands
     * each item to only one collector.
     */
    val eventChannel = Channel<Any>()
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    init {
        DelayedRunner(viewModelScope, Dispatchers.Main, 500L).run(100L, {
            viewModelScope.launch { EventCollector(this@PagerViewModel).invoke() }
        })
    }

    fun handleEvent(event: PagerEvent) {
        when (event) {
            is SetValueEvent -> pageState.value = event.value
            ProfileAction -> {
                // The degree sent is the value of pageState's current Degree, or null when none is
                // set.
                val flow = client.profileRepository.updateProfile(PublicProfileBody(
                    degree = pageState.value?.value
                ))
                flow.onEach(ProfileUpdateHandler(this, null)).launchIn(viewModelScope)
            }
        }
    }
}

/** Keeps each result of the degree change (the loading state first, then the outcome) in PagerViewModel.errorState. */
class ProfileUpdateHandler(
    private val viewModel: PagerViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.errorState.value = result
    }
}
