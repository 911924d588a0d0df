package app.navigation2

import app.backstack.BackStack

class NavController {
    val backStack = BackStack()
    val backStackFlow = DeviceDataSource(Nb.U_2(backStack.stack), 0)
    @JvmField
    var started = false
    @JvmField
    var route: String? = null

    /**
     * Before start only the latest route is kept and the options are dropped.
     */
    fun navigate(route: String, options: NavOptions?) {
        if (!started) {
            this.route = route
            return
        }
        backStack.navigate(route, options)
    }

    // Drops the top entry and resumes whoever waits on it.
    fun popBackStack() {
        // Before start a pop is ignored.
        if (!started) {
            return
        }
        var mutableStateFlow = backStack.stack
        var value = mutableStateFlow.value as List<SceneItem>
        // The root entry is never popped, so a one-entry stack stays as it is.
        if (value.size > 1) {
            var last = kb.l_2.y0(value) as SceneItem
            mutableStateFlow.value = kb.l_2.n0(value)
            // The entry is disposed only after it leaves the stack. Any waiter for its result is
            // then resumed with null.
            last.dispose()
            var remove = backStack.pendingResults.remove(last) as nb.c_2?
            remove?.resumeWith(Result.success(null))
        }
    }

    /** navigate as the obfuscated callers name it. */
    fun b(route: String, options: NavOptions?) = navigate(route, options)

    /** popBackStack as the obfuscated callers name it. */
    fun c() = popBackStack()

    fun popIfStarted() {
        if (!started) {
            return
        }
        popBackStack()
    }
}

/** The obfuscated name of the navigator (navigate is its b, popBackStack its c). */
typealias y_2 = NavController
