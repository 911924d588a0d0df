package app.model

/** One option of the children picker. */
typealias PickerOption = app.profile3.Children
