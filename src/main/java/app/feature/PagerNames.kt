package app.feature

/** The successful request outcome, as the nearby list's page step names it. */
typealias RequestHolder = app.result.RequestHolder
