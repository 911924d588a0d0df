/*
 * Puts the integrity-interval work behind a network check: each method returns a fixed result
 * (NetworkUnavailable or RetryableError) when runCheck() is false. resolveInterval takes the
 * interval state from one of three sources, in priority order: a fresh request, the stored
 * preference, or the tracker's current state. evaluatePolicy hands off to the config's
 * checkInterval.
 */
package app.account

import android.content.Context
import app.connectivity.NetworkChecker
import app.integrity.DefaultInterval
import app.integrity.IntervalState
import app.integrity.NetworkUnavailable
import integrity.NotificationConfig
import app.integrity.NotificationConfigImpl
import app.integrity.PendingState
import app.integrity.PolicyResult
import integrity.RetryableError
import app.logging.Logger
import app.settings.intervalStateOf
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.coroutines.suspendCoroutine

/**
 * Resolves the notification interval state once the network check passes.
 */
class NotificationGate(
    private val helper: NotificationConfig,
    private val factory: NetworkChecker,
) {

    suspend fun resolveInterval(token: String): IntervalState {
        if (!factory.runCheck()) {
            return NetworkUnavailable()
        }

        // This cast requires the injected NotificationConfig to be NotificationConfigImpl; any
        // other implementation throws ClassCastException.
        val config = helper as NotificationConfigImpl
        val tracker = config.intervalTracker
        val state: IntervalState = when {
            // A new request is made only when there are fewer than three transitions, no stored
            // interval setting, and a null or pending state; with transitionCount 3, the other
            // branches are used instead.
            tracker.transitionCount < 3 &&
                !tracker.hasIntervalSetting() &&
                (
                    tracker.state == null ||
                        tracker.state is PendingState
                    )
            -> {
                // The launched request resumes this continuation with its result.
                suspendCoroutine<IntervalState> { continuation ->
                    GlobalScope.launch { config.requestInterval(token, continuation) }
                }
            }

            tracker.hasIntervalSetting() -> {
                // When the key is absent, Int.MAX_VALUE is read. If intervalStateOf gives null for
                // the value, DefaultInterval is used.
                intervalStateOf(
                    GlobalContext.get().get<Context>()
                        .getSharedPreferences("app_config", Context.MODE_PRIVATE)
                        .getInt("notification_interval", Int.MAX_VALUE),
                ) ?: DefaultInterval()
            }

            else -> tracker.state
                ?: DefaultInterval()
        }

        Logger.d { "Resolved state: $state" }
        return state
    }

    suspend fun evaluatePolicy(): PolicyResult {
        if (!factory.runCheck()) {
            return RetryableError()
        }
        return helper.checkInterval()
    }
}
