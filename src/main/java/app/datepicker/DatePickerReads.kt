package app.datepicker

import app.result.DismissEvent
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// TimePickerViewModel's steps under the names the birth-date screen (DatePicker) calls them.

/** What the screen collects: each save result, then DateSaved once an edited date is saved. */
val TimePickerViewModel.events: Flow<Any?> get() = dateRangeState

/** The picked date as the view model holds it. */
val TimePickerViewModel.selectedDate: StateFlow<String?> get() = timePicker

/** A wheel's new day, month or year. */
fun TimePickerViewModel.onEvent(event: DatePickerEvent) = handleEvent(event)

/** The confirm button: saves the picked date; the screen closes on the saved result. */
fun TimePickerViewModel.onSave(navigateBack: () -> Unit) = handleEvent(ModuleLambda)

/** The second button: sends the picked date again. */
fun TimePickerViewModel.onRetry() = handleEvent(ModuleLambda)

/** The progress dialog dismissed: leaves the screen. */
fun TimePickerViewModel.onBack(navigateBack: () -> Unit) = navigateBack()

/** One event of [events]: a save result is stored (and shown while under way), DateSaved closes the screen. */
suspend fun TimePickerViewModel.onNavigationEvent(event: Any?, navigateBack: () -> Unit) {
    when (event) {
        DateSaved -> navigateBack()
        is Result -> {
            isLoading.value = event is DismissEvent
            onSaveResult(event)
        }
    }
}
