package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Work started off the main thread, on Dispatchers.IO unless [context] says otherwise. */
object IoTasks {
    fun launch(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        runAsync(context ?: Dispatchers.IO, block)
}
