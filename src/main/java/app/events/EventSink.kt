package app.events

import app.init.InitialValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Koin single (SingleDefinitions 1; ModuleInitializer registers it as app.resource.ResourceLoader):
 * two state flows, one starting at InitialValue(0), one at 0L, as its constructor sets them up.
 */
class EventSink {
    val state = MutableStateFlow(InitialValue(0))
    val counter = MutableStateFlow(0L)
}
