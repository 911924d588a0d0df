package model

/** An interest as the app keeps it, under the name the interest list's page step uses. */
typealias InterestItem = interest.InterestModel
