package app.gps.state

/** What the location screen sends to LocationViewModel.handleEvent. */
abstract class NearbyEvent
