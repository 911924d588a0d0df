@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chain

import android.util.Log
import app.support.SessionHelper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import crash.CrashController
import crash.crashHandlerExecutor
import crash.reportingCoordinator
import crash.unsentReportsHandled

/** The Ktor client's logger that SessionHelper's Android logger falls back to. */
typealias ChainHandler = io.ktor.client.plugins.logging.Logger

/**
 * Crashlytics' send-cached-reports step (CrashlyticsController's continuation on the settings
 * task) for the report decision [decision] (SessionHelper: primary = the settings task,
 * secondary = the controller): with settings, the recorded app-exception events go to analytics,
 * the reports are sent on the crash handler's executor and the unsent-reports task completes.
 */
fun ChainHandler(decision: SessionHelper): SuccessContinuation<Any?, Void?> = SuccessContinuation { settings ->
    if (settings == null) {
        Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
        return@SuccessContinuation Tasks.forResult<Void?>(null)
    }
    val controller = decision.secondary as CrashController
    CrashController::class.java.getDeclaredMethod("logAnalyticsAppExceptionEvents")
        .also { it.isAccessible = true }
        .invoke(controller) as Task<*>
    controller.reportingCoordinator.sendReports(controller.crashHandlerExecutor.executor)
    controller.unsentReportsHandled.trySetResult(null)
    Tasks.forResult<Void?>(null)
}
