package observer

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.slf4j.MDCContext

/**
 * kotlinx-coroutines-slf4j's MDC context, the context Ktor's response observer runs its handler
 * in, as the callers name it.
 */
object ObserverContext {
    @JvmField
    val Key: CoroutineContext.Key<MDCContext> = MDCContext.Key
}
