package Tb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias a_2 = ThreadContextElement<*>

/** ThreadContextElement.updateThreadContext(context): the element's previous state. */
fun ThreadContextElement<*>.q(context: CoroutineContext): Any? = updateThreadContext(context)
