package app.chat4

/** The ticket screen's go-back signal (PollSignal) under the name the navigation callbacks use. */
typealias Chat4Event = PollSignal
