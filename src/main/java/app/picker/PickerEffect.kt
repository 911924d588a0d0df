package app.picker

/** Told to the screen through NumberPickerViewModel.events once the number is saved. */
data object PickerEffect
