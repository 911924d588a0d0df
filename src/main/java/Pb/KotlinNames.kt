package Pb

/** kotlinx.coroutines.internal.MainDispatcherLoader: the main dispatcher (Dispatchers.Main). */
object m_2 {
    @JvmField
    val a: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
