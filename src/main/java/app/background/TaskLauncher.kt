package app.background

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/** Where the app's screen tasks run: the scope of the screen on show, on the dispatcher it gives. */
class TaskLauncher {
    var scope: CoroutineScope? = null
        private set

    fun attach(scope: CoroutineScope, dispatcher: CoroutineDispatcher) {
        this.scope = scope + dispatcher
    }
}
