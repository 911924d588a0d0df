package app.datepicker

import Q8.Result
import Q8.Success
import app.profile3.ProfileModel
import androidx.lifecycle.viewModelScope
import app.actions3.NavigationViewModel
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform

internal suspend fun TimePickerViewModel.onSaveResult(result: Result<*>) {
    // Every result is stored first, so the error message and retry label also see failures.
    saveResult.value = result
    if (result is Success) {
        if (isEnabled.value) {
            val navigationViewModel = KoinPlatform.getKoin().get<NavigationViewModel>()
            // The cast throws if Success carries anything other than a ProfileModel.
            navigationViewModel.navigateByProfile(result.data as ProfileModel)
        } else {
            // When editing a stored date, DateSaved is sent from viewModelScope instead of updating the
            // profile.
            viewModelScope.launch { sendDateSaved() }
        }
    }
}
