package jobs

/** kotlinx.coroutines.Dispatchers, as the callers name it. */
object Dispatchers {
    @JvmField
    val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
