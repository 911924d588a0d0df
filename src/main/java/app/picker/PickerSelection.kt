package app.picker

/** ConditionalCallback's name for the number picker's signal (kind 1). */
typealias PickerSelection = PickerEffect
