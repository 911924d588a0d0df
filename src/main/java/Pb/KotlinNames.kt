package Pb

/** kotlinx.coroutines.internal.MainDispatcherLoader: the main dispatcher (Dispatchers.Main). */
object m_2 {
    @JvmField
    val a: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}

/**
 * kotlinx.coroutines.internal.ThreadState (private to the library): the context [a], the states the
 * thread-context elements returned ([b]) and the elements themselves ([c]), [d] the next slot.
 */
class w_2(@JvmField val a: kotlin.coroutines.CoroutineContext, n: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(n)

    @JvmField
    val c = arrayOfNulls<kotlinx.coroutines.ThreadContextElement<*>>(n)

    @JvmField
    var d = 0
}
