package datepicker

import androidx.compose.runtime.Composer
import app.datepicker.TimePickerViewModel

/** The birth-date screen (SceneContent 8) in its compiled form: [navigateBack] leaves it. */
fun DatePicker(viewModel: TimePickerViewModel, navigateBack: () -> Any?, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.datepicker.DatePicker(viewModel) { navigateBack() } }
