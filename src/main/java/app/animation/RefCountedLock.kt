package app.animation

import kotlinx.coroutines.sync.Mutex

/**
 * The lock of one key in [MutexCache]: loads of the key run one at a time under [mutex], and
 * [count] holds how many callers use or wait on it, so the entry goes once the last one leaves.
 */
class RefCountedLock {
    val mutex: Mutex = Mutex()
    var count: Int = 0
}
