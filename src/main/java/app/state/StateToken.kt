package app.state

/** ConditionalCallback's name for the religion picker's signal (kind 19). */
typealias StateToken = FetchEvent
