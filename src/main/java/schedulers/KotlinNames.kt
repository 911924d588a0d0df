package schedulers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers as the callers name them. */
object CoroutineContexts {
    /** Dispatchers.IO. */
    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}
