package app.init

/** The first value of EventSink's state flow (SingleDefinitions 1 starts it at InitialValue(0)). */
data class InitialValue(val value: Int)
