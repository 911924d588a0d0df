package app.location2

/** What the location picker sends to LocationSearchViewModel.onEvent. */
abstract class LocationEvent
