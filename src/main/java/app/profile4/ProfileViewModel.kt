/*
 * Holds the profile form in a MutableStateFlow and applies each ProfileEvent to it. Nickname and
 * gender events write a copied state through compare-and-set retry loops. A save clears the
 * message and stops while an update result is still loading. It then revalidates the form, and
 * when the profile has no full name it stops on any validation failure. Otherwise it runs
 * LoadPagesJob as a flow and stores each result, navigating on a RequestHolder and showing the
 * message of an ErrorEvent.
 */
package app.profile4

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import mapper.NameForms as CodecHelper
import app.config.ServiceHolder
import org.koin.core.registry.ScopeRegistry
import app.download.LoadPagesJob
import app.download.SessionDataSource
import app.profile3.ProfileModel
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import container.ComposableSpec
import core.BaseViewModel
import gender.GenderDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import result.ErrorEvent
import result.Errors
import result.LoadingEvent
import result.RequestHolder
import result.Result
import result.ValidationFailure
import service.ApiService
import service.DelayedRunner
import text.validation.CombinedTextValidator

class ProfileViewModel(
    apiService: ApiService,
    val repository: SessionDataSource,
    serviceHolder: ServiceHolder,
    deviceInfoUpdater: DeviceInfoUpdater,
) : BaseViewModel(),
    SessionProvider {
    /**
     * Written only through onEvent in the code shown, always as a whole new ProfileState.
     */
    val state: MutableStateFlow<ProfileState>

    val saveTrigger: Flow<Any>

    init {
        // Bound to viewModelScope on the main dispatcher; the one schedule call below overrides
        // the 500 ms default with 100 ms.
        val delayedRunner =
            DelayedRunner(
                scope = viewModelScope,
                dispatcher = Dispatchers.Main,
                defaultDuration = 500L,
            )
        // Starts with empty nickname text validated without a previous value, both genders
        // unspecified, no errors, and the profile taken from the repository store.
        state = MutableStateFlow(
            ProfileState(
                activePage = NoneProfileState.INSTANCE,
                validation = serviceHolder,
                profile = repository.store.currentProfile(),
                nickname = CodecHelper.validateName(
                    newValue = TextFieldValue(text = ""),
                    previous = null,
                ),
                gender = GenderDefaults.unspecified,
                genderError = null,
                targetGender = GenderDefaults.unspecified,
                targetGenderError = null,
                updateProfileResult = null,
                messageError = "",
            ),
        )
        saveTrigger = Channel<Any>().receiveAsFlow()
        // Scheduled only after state is assigned, so the delayed ProfileActions block runs against
        // an initialized view model.
        delayedRunner.schedule(
            delayMillis = 100L,
            block = ProfileActions(this, 1)::invoke,
        )
    }

    override fun session(): ComposableSpec {
        return ChatScreens.getSession()
    }

    fun currentState(): ProfileState {
        return state.value
    }

    /**
     * Handles Nickname, SaveProfile, SelectGender and SelectTargetGender; any other ProfileEvent
     * throws NoWhenBranchMatchedException.
     */
    fun onEvent(event: ProfileEvent) {
        if (event is Nickname) {
            // The loop retries when another write lands between reading previous and
            // compareAndSet; validateName receives the new text together with the current
            // validator.
            do {
                val previous = state.value
                val current = currentState()
                val next =
                    current.copy(
                        nickname = CodecHelper.validateName(event.value, current.nickname),
                    )
            } while (!state.compareAndSet(previous, next))
        } else if (event is SaveProfile) {
            // The error message is cleared before the loading check, so even a blocked save
            // removes an old message.
            do {
                val previous = state.value
                val next = currentState().setMessageError("")
            } while (!state.compareAndSet(previous, next))
            // A pending update blocks a new save
            if (state.value.updateResults.any { it is LoadingEvent }) {
                return
            }
            val current = currentState()
            // Revalidates the nickname from its own current text with no previous validator, and
            // clears both gender errors so earlier failures do not linger.
            state.value =
                current.copy(
                    nickname = CodecHelper.validateName(current.nickname.value as TextFieldValue, null),
                    genderError = null,
                    targetGenderError = null,
                )
            // The required-field checks run only when the stored profile has an empty full name; a
            // profile with a full name goes straight to the request.
            if (state.value.profile.fullName.length == 0) {
                val validated = currentState()
                val nicknameResult: Result = validated.nickname.validate(null, null)
                // RequestHolder("") stands for a passing check, so only a ValidationFailure can
                // block the save.
                val genderResult: Result =
                    if (validated.gender == GenderDefaults.unspecified) {
                        ValidationFailure(Errors.GenderRequired)
                    } else {
                        RequestHolder("")
                    }
                val targetGenderResult: Result
                if (validated.targetGender == GenderDefaults.unspecified) {
                    targetGenderResult = ValidationFailure(Errors.TargetGenderRequired)
                } else {
                    targetGenderResult = RequestHolder("")
                }
                val results: List<Result> = listOf(nicknameResult, genderResult, targetGenderResult)
                // For example, with a gender chosen but the target still unspecified, genderError
                // becomes RequestHolder(""), targetGenderError becomes
                // ValidationFailure(TargetGenderRequired), and the save returns without a request.
                val error: ProfileState? =
                    if (results.any { it is ValidationFailure }) {
                        validated.copy(
                            nickname = nicknameResult.value as CombinedTextValidator,
                            genderError = genderResult,
                            targetGenderError = targetGenderResult,
                        )
                    } else {
                        null
                    }
                if (error != null) {
                    state.value = error
                    return
                }
            }
            // Without a full name the capitalized nickname is sent as the view name
            var profile = state.value.profile.fullName
            // For example, an empty full name with nickname "anna" sends "Anna"; an empty nickname
            // is sent as an empty string.
            if (profile.length <= 0) {
                profile = currentState().nickname.text.text
                if (profile.length > 0) {
                    profile = profile[0].uppercaseChar() + profile.substring(1)
                }
            }
            val imageRepository = repository.imageRepository
            val selectedGender = currentState().gender
            val selectedTargetGender = currentState().targetGender
            // The job runs in viewModelScope, and each emitted result replaces
            // updateProfileResult, so a LoadingEvent emitted here blocks further saves until a
            // later result replaces it.
            flow(LoadPagesJob(imageRepository, profile, selectedGender, selectedTargetGender)).map { it as Result }
                .onEach { result: Result ->
                    do {
                        val previous = state.value
                        val next = currentState().copy(updateProfileResult = result)
                    } while (!state.compareAndSet(previous, next))
                    // On success the returned ProfileModel is handed to the NavigationViewModel
                    // taken from the root scope of the session's scope registry.
                    if (result is RequestHolder) {
                        val updatedProfile = result.value as ProfileModel
                        ((ChatScreens.getSession().scopeRegistry as ScopeRegistry).rootScope
                            .get(NavigationViewModel::class, null, null) as NavigationViewModel)
                            .navigateByProfile(updatedProfile)
                    }
                    if (result is ErrorEvent) {
                        // The error's message, or an empty string when it has none, becomes
                        // messageError for display.
                        val errorInfo = result.errorInfo!!
                        result.value as ProfileModel?
                        do {
                            val previous = state.value
                            val next = currentState().setMessageError(errorInfo.message().orEmpty())
                        } while (!state.compareAndSet(previous, next))
                    }
                }
                .launchIn(viewModelScope)
        } else if (event is SelectGender) {
            // Only the gender changes; an earlier genderError stays until the next save
            // revalidates.
            do {
                val previous = state.value
                val next =
                    currentState().copy(
                        gender = event.gender,
                    )
            } while (!state.compareAndSet(previous, next))
        } else if (event !is SelectTargetGender) {
            throw NoWhenBranchMatchedException()
        } else {
            // Only the target gender changes; targetGenderError is cleared or set again on the
            // next save.
            do {
                val previous = state.value
                val next =
                    currentState().copy(
                        targetGender = event.gender,
                    )
            } while (!state.compareAndSet(previous, next))
        }
    }
}
