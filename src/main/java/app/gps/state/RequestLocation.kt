package app.gps.state

/** Asks LocationViewModel for one current location fix (FusedLocation getCurrentLocation). */
data object RequestLocation : NearbyEvent()
