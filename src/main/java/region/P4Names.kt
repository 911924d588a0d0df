package region

/** The region state under the shorter name RegionUnavailable uses. */
typealias Region = RegionState
