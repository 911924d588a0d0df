package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch in GlobalScope, as the repositories start their background work. */
object TaskLauncher {
    @JvmStatic
    fun launch(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(context ?: EmptyCoroutineContext, block = block)
}
