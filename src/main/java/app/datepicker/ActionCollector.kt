package app.datepicker

import Q8.Result
import Q8.Success
import Re.ProfileModel
import androidx.lifecycle.viewModelScope
import app.actions3.NavigationViewModel
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform

internal suspend fun TimePickerViewModel.onSaveResult(result: Result<*>) {
    // Every result is stored first, so the error message and retry label also see failures.
    saveResult.value = result
    if (result is Success) {
        if (isLoading.value) {
            val navigationViewModel = KoinPlatform.getKoin().get<NavigationViewModel>()
            // The cast throws if Success carries anything other than a ProfileModel.
            navigationViewModel.updateProfile(result.data as ProfileModel)
        } else {
            // When not loading, DateSaved is sent from viewModelScope instead of updating the
            // profile.
            viewModelScope.launch { sendDateSaved() }
        }
    }
}
