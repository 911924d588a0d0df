package Ub

typealias c_2 = kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines.sync.MutexKt, as the callers name it. */
object d_2 {
    /** Mutex(locked = false). */
    @JvmStatic
    fun a(): kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()
}
