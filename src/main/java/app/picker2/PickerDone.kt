package app.picker2

/** Told to the screen through PickerViewModel.eventChannel once the choice is saved. */
data object PickerDone
