package app.camera

/** A value callback as the rate-the-app sheet builds it: EventAdapter (13 wraps the stars in RatingChange). */
internal typealias ValueChangeLambda = EventAdapter
