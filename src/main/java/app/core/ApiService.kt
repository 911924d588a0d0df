package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher the app's requests run on (one Koin single, handed to the repositories and view
 * models, which pass it to fetchResult): it sends the work to the IO pool.
 */
class ApiService : CoroutineDispatcher() {
    private val io: CoroutineDispatcher = Dispatchers.IO

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = io.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = io.dispatch(context, block)

    override fun toString(): String = "ApiService($io)"
}
