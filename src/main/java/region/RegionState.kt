package region

/** What the store screen is told about the user's region; RegionUnavailable carries a message. */
interface RegionState
