package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** The scope the app's long-lived collectors run in, as the callers name it (GlobalScope). */
object Dispatchers2 {
    @JvmField
    val scope: CoroutineScope = GlobalScope
}
