/*
 * Holds the picker screen's state as flows: the Children options, the selected index, the index
 * selected at start, a pending request and the UI state, plus a channel of PickerDone events
 * exposed as a flow. On creation it preselects the option matching the stored profile's
 * childrenType. select and confirm both go through handleEvent; confirming sends the chosen
 * option's value as childrenCount to the profile repository and hands each result to
 * UpdateResultHandler inside viewModelScope.
 */
package app.picker2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile3.Children
import app.config.ServiceHolder
import app.download.SessionDataSource
import app.fingerprint.ApiService
import app.fingerprint.DelayedRunner
import profile.PublicProfileBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PickerViewModel(
    apiService: ApiService,
    val owner: SessionDataSource,
    serviceHolder: ServiceHolder
) : ViewModel() {
    val options = MutableStateFlow(Children.entries)
    val selectedIndex: MutableStateFlow<Int?>
    val initialIndex: Int
    val pendingRequest = MutableStateFlow<Any?>(null)
    val uiState = MutableStateFlow<Any>(IdleState)
    /**
     * A Channel built without arguments is a rendezvous channel, so each send waits for a
     * receiver, and receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<PickerDone>()
    val events = eventChannel.receiveAsFlow()

    init {
        val optionList = options.value
        // indexOf returns -1 when the stored childrenType is not among the options.
        val position = optionList.indexOf(owner.profileStore.current().publicProfile.childrenType)
        // Falls back to the first option when the stored one is not in the list.
        selectedIndex = MutableStateFlow((if (position == -1) null else position) ?: 0)
        // After the fallback the selected index is never null here, so the cast holds and
        // initialIndex keeps the starting choice; later selections do not change it.
        initialIndex = selectedIndex.value as Int
    }

    /** The save's progress and outcome, as the screen's notice and button label show it. */
    val status get() = pendingRequest

    fun select(index: Int) = handleEvent(SelectOptionEvent(index))

    fun confirm() = handleEvent(ConfirmSelectionEvent)

    fun handleEvent(event: PickerEvent) {
        if (event is SelectOptionEvent) {
            selectedIndex.value = event.index
        } else {
            // Only SelectOptionEvent and ConfirmSelectionEvent are handled; any other event
            // throws.
            if (event != ConfirmSelectionEvent) throw NoWhenBranchMatchedException()
            // select stores any index without a range check, so confirming needs the selected
            // index to lie within options.
            val selectedOption = options.value[selectedIndex.value as Int]
            val request = owner.profileRepository.update(
                PublicProfileBody(childrenCount = selectedOption.value)
            )
            // Each confirm starts its own collection of the update results in viewModelScope,
            // which is cancelled when the view model is cleared.
            request.onEach(UpdateResultHandler(this, null)).launchIn(viewModelScope)
        }
    }
}
