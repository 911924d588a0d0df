package request

/** The successful request outcome, as the sticker list's page step names it. */
typealias RequestHolder = app.result.RequestHolder
