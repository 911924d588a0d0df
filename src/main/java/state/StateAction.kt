package state

/** ConditionalCallback's name for the why-here picker's signal (kind 22). */
typealias StateAction = Refresh
