/*
 * Holds the state of a birth-date picker and saves the chosen date to the profile. At construction
 * it seeds an ObjectHolder with the stored birth date or a fallback. handleEvent then routes wheel
 * events: SetDay, SetMonth and SetYear write the holder's text values after a check through its
 * calendar validator, and ModuleLambda builds a LocalDate from the three current values and sends
 * it through the profile repository. pickerState wraps the same holder, so it sees every change
 * handleEvent makes.
 */
package app.datepicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.download.SessionDataSource
import app.datepicker.ObjectHolder
import app.logging.Logger2
import profile.PublicProfileBody
import app.ui.common.ComposableSpec
import app.ui.screen.KoinHolder
import app.util.ApiService
import app.util.DelayedRunner
import auth.contract.SessionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

@Suppress("ktlint:standard:max-line-length")
class TimePickerViewModel(
    apiService: ApiService,
    val sessionDataSource: SessionDataSource,
    config: AppConfig,
) : ViewModel(),
    SessionProvider {
    val container: ObjectHolder

    val timePicker: MutableStateFlow<String?>

    val errorState: MutableStateFlow<InitialUiState>

    /**
     * Created with Channel(), so it has no buffer: each send waits until a collector of
     * dateRangeState takes the value, and receiveAsFlow gives each value to only one collector.
     */
    val dateRange: Channel<Any?>

    val dateRangeState: Flow<Any?>

    val isEnabled: MutableState<Boolean>

    /** The latest save result; the error text and the retry label read it. */
    val saveResult = MutableStateFlow<app.result.Result?>(null)

    /** Whether a save is under way (its latest result is a DismissEvent); the screen shows a progress dialog. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** The wheels' choices and selections over [container]. */
    val pickerState: nh.DatePickerState by lazy { nh.DatePickerState(container) }

    init {
        val accountStore = sessionDataSource.accountStore
        var birthDate = accountStore.current().profile.birthDate
        // The fallback is the string of an Instant, which includes a time part, not a bare date.
        if (birthDate == null) {
            // Without a stored date, start 19 years before today.
            birthDate = Clock.System.now().minus(19, DateTimeUnit.YEAR, TimeZone.UTC).toString()
        }
        container = ObjectHolder(birthDate, viewModelScope)
        timePicker = MutableStateFlow(null)
        errorState = MutableStateFlow(InitialUiState)
        val loadingState = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
        dateRange = Channel()
        dateRangeState = dateRange.receiveAsFlow()
        // True only when the profile has no stored birth date, so a date that is already set
        // starts disabled.
        isEnabled = mutableStateOf(accountStore.current().profile.birthDate == null)
        // errorState already starts as InitialUiState; this sets it to InitialUiState again
        // through the DelayedRunner.
        loadingState.schedule(100L) { errorState.value = InitialUiState }
    }

    override fun session(): ComposableSpec = KoinHolder.current()

    fun handleEvent(event: LogMessage) {
        val holder = container
        when (event) {
            is SetDay -> {
                // The day is written only if all three values parse and the validator call
                // returns; any exception, including a NumberFormatException from non-numeric text,
                // sets the day to resetValue instead.
                val day = holder.mutableDay
                val value = event.value
                try {
                    holder.calendar().validator.yearsSinceDate(
                        Integer.parseInt(holder.year.value),
                        Integer.parseInt(holder.month.value),
                        Integer.parseInt(value),
                    )

                    day.value = value
                } catch (e: Exception) {
                    day.value = holder.resetValue
                }
            }
            is SetMonth -> {
                val value = event.value
                // The new month is checked against the current year and day first; on failure only
                // the day is reset, and the month is still stored below.
                try {
                    holder.calendar().validator.yearsSinceDate(
                        Integer.parseInt(holder.year.value),
                        Integer.parseInt(value),
                        Integer.parseInt(holder.day.value),
                    )
                } catch (e: Exception) {
                    holder.mutableDay.value = holder.resetValue
                }
                val month = holder.mutableMonth
                month.value = value
                // Cancelling the previous job keeps at most one re-check pending, and that
                // re-check reads all three values after the new month is stored.
                holder.validationJob?.cancel()
                holder.validationJob =
                    holder.scope.launch {
                        try {
                            holder.calendar().validator.yearsSinceDate(
                                Integer.parseInt(holder.year.value),
                                Integer.parseInt(holder.month.value),
                                Integer.parseInt(holder.day.value),
                            )
                        } catch (e: Exception) {
                            holder.mutableDay.value = holder.resetValue
                        }
                    }
            }
            is SetYear -> {
                val value = event.value
                // Same order as SetMonth: check with the new year, reset the day on failure, store
                // and log the year, then re-check the stored values in a fresh job.
                try {
                    holder.calendar().validator.yearsSinceDate(
                        Integer.parseInt(value),
                        Integer.parseInt(holder.month.value),
                        Integer.parseInt(holder.day.value),
                    )
                } catch (e: Exception) {
                    holder.mutableDay.value = holder.resetValue
                }
                val year = holder.mutableYear
                year.value = value
                Logger2.log { value }
                holder.validationJob?.cancel()
                holder.validationJob =
                    holder.scope.launch {
                        try {
                            holder.calendar().validator.yearsSinceDate(
                                Integer.parseInt(holder.year.value),
                                Integer.parseInt(holder.month.value),
                                Integer.parseInt(holder.day.value),
                            )
                        } catch (e: Exception) {
                            holder.mutableDay.value = holder.resetValue
                        }
                    }
            }
            is ModuleLambda -> {
                val repository = sessionDataSource.profileRepository
                // Uses the holder's current text; LocalDate.toString gives the ISO yyyy-MM-dd form
                // that goes into PublicProfileBody.
                val date =
                    LocalDate(
                        Integer.parseInt(holder.year.value),
                        Integer.parseInt(holder.month.value),
                        Integer.parseInt(holder.day.value),
                    ).toString()
                // Every value the update flow emits goes into dateRange; the collection runs in
                // viewModelScope and waits on each send until the screen receives it.
                repository
                    .updateProfile(PublicProfileBody(birthDate = date))
                    .onEach { dateRange.send(it) }
                    .launchIn(viewModelScope)
            }
        }
    }
}
