package threads

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

/** Runs a task off the caller's thread, on the IO dispatcher. */
object BackgroundRunner {
    @JvmStatic
    fun run(task: Runnable) = Dispatchers.IO.dispatch(EmptyCoroutineContext, task)
}
