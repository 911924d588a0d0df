package app.ui.lists

/**
 * What the country picker sends to CountryPickerViewModel.onEvent: a changed query, a picked
 * country or the submit. It holds no state of its own.
 */
abstract class CountryEvent
