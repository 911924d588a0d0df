package integrity

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * Remembers the integrity states reached one after another (the retry handler of the token
 * requests) and the verdict the server gave, which is kept in the "app_config" preferences under
 * "notification_interval" so that it outlives the process.
 */
class NotificationIntervalTracker {

    /** The last recorded state; null before the first one. */
    var lastState: IntegrityState? = null
        private set

    /** States recorded since the last pass; each adds 5 s to the back-off of the next request. */
    var attempts: Int = 0
        private set

    val state: IntegrityState?
        get() = lastState

    val transitionCount: Int
        get() = attempts

    /** Records [state]; a pass starts the count again. */
    @Synchronized
    fun setState(state: IntegrityState) {
        lastState = state
        attempts = if (state is IntegrityPassed) 0 else attempts + 1
    }

    /** True when a verdict of the server is stored. */
    fun hasIntervalSetting(): Boolean = preferences().contains(KEY)

    /** Stores the server's verdict [state]. */
    fun storeVerdict(state: IntegrityState) {
        preferences().edit().putInt(KEY, state.code).apply()
    }

    /** Forgets the recorded states and the stored verdict. */
    @Synchronized
    fun clear() {
        lastState = null
        attempts = 0
        preferences().edit().remove(KEY).apply()
    }

    private fun preferences() =
        GlobalContext.get().get<Context>().getSharedPreferences("app_config", Context.MODE_PRIVATE)

    private companion object {
        const val KEY = "notification_interval"
    }
}
