package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * MainActivity's lifecycle as events (a Koin single). Each callback emits on its own entry
 * (created, started, resumed, paused, stopped, destroyed); [events] carries every one of them in
 * order, for listeners such as LauncherIconController.
 */
class MainEvents {
    private val mutableEvents = MutableSharedFlow<MainEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<MainEvent> = mutableEvents.asSharedFlow()

    val created = Entry(MainEvent.CREATED)
    val started = Entry(MainEvent.STARTED)
    val resumed = Entry(MainEvent.RESUMED)
    val paused = Entry(MainEvent.PAUSED)
    val stopped = Entry(MainEvent.STOPPED)
    val destroyed = Entry(MainEvent.DESTROYED)

    /** One lifecycle callback; emit does not suspend, so the activity can call it directly. */
    inner class Entry(val event: MainEvent) {
        fun emit(value: Unit) {
            mutableEvents.tryEmit(event)
        }
    }
}

enum class MainEvent { CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }
