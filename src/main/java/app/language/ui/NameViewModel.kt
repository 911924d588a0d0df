/*
 * Holds the editable name form for the signed-in user and saves it as the public display name.
 * SetNameEvent rebuilds the form in state, LoadEvent validates it and either starts the profile
 * update or puts the failed form back into state, and ResetEvent clears loading and error. Update
 * results drive loading and error, and a saved result sends InitialEffect on events so the screen
 * can react.
 */
package app.language.ui

import B1.A_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.ApiService
import core.DelayedRunner
import text.validation.CombinedTextValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toNameForm
import profile.PublicProfileBody
import result.ErrorEvent
import result.RequestHolder
import result.Result
import result.ValidationFailure
import app.result.DismissEvent
import app.config.ServiceHolder
import app.download.SessionDataSource

class NameViewModel(apiService:ApiService,private val host:SessionDataSource,
                    serviceHolder:ServiceHolder):ViewModel() {

  val state:MutableStateFlow<CombinedTextValidator>

    init {
        val lang=host.userStore.currentUser().profile.viewName
        // Seeded from the signed-in user's display name (viewName), with null because no earlier form
        // exists yet.
        state=MutableStateFlow( A_2(lang).toNameForm(null))
    }

    /**
     * error holds the latest failure message from the update, and loading is true only while the
     * latest result is a DismissEvent.
     */
    val error= MutableStateFlow<String?>(null)
    val loading= MutableStateFlow<Boolean?>(false)
    val actionState= MutableStateFlow(IdleAction)

    /**
     * A rendezvous channel with no buffer, so sending InitialEffect suspends until eventFlow is
     * collected; receiveAsFlow hands each effect to a single collector.
     */
    val events = Channel<InitialEffect>()
    val eventFlow = events.receiveAsFlow()

    init {
        val debouncer=DelayedRunner(scope = this.viewModelScope, dispatcher = Dispatchers.Main, defaultDuration = 500L)
    }

fun onEvent(event: NameEvent){

    when(event){

        is SetNameEvent ->{
            // The current form is passed in as the previous one, unlike the null used when
            // seeding.
            state.update { event.name.toNameForm(state.value) }
        }


        is LoadEvent ->{
            // A result that is neither RequestHolder nor ValidationFailure does nothing, and each
            // valid LoadEvent starts a new collection in viewModelScope.
            val res = state.value.validate(null,null)
            if(res is RequestHolder) {
                val data = host.profileRepository.updateProfile(

                    PublicProfileBody(
                        viewName = state.value.text.text

                        )
                )
                data
                    .onEach { result ->
                        loading.value = result is DismissEvent

                        when (result) {
                            is ErrorEvent -> error.value = result.error?.message
                            // The saved name closes the screen (suspends until the screen collects it).
                            is RequestHolder -> setNameCoroutine(this@NameViewModel)
                            else -> { }
                        }
                    }
                    .launchIn(this.viewModelScope)

            }

            if(res is ValidationFailure) {
                // The !! throws NullPointerException if the failure carries no value.
                res.value!!.let { error ->

                    state.value = error as CombinedTextValidator


                }

            }

        }




        is ResetEvent->{
            loading.value = false
            error.value = null
        }


    }
}


}
