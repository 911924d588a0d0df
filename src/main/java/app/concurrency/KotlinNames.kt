@file:Suppress("UNCHECKED_CAST")

package app.concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' builders, as the callers name them. */
object CoroutineLauncher {
    /** delay(timeMillis). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
