@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalPermissionsApi::class)

package app.permissions

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import com.google.accompanist.permissions.findActivity
import com.google.accompanist.permissions.shouldShowRationale

/** Accompanist's one-permission state, as the notification permission screen builds it. */
internal typealias PermissionChecker = com.google.accompanist.permissions.MutablePermissionState

/** Accompanist's permission status values. */
object PermissionStatus {
    @JvmField
    val Granted: com.google.accompanist.permissions.PermissionStatus = com.google.accompanist.permissions.PermissionStatus.Granted
}

/** The status as a call. */
internal fun PermissionChecker.status(): com.google.accompanist.permissions.PermissionStatus = this.status

/** Re-reads the status after a request's result. */
internal fun PermissionChecker.refreshStatus() = refreshPermissionStatus()

/** Accompanist's permission helpers the notification permission screen calls. */
internal object PermissionCalls {
    fun findActivity(context: Context): Activity = context.findActivity()

    /** Refreshes [state]'s status each time the screen resumes. */
    @Composable
    fun observePermissionState(state: PermissionChecker) = PermissionLifecycleCheckerEffect(state)

    /** Denied once with a rationale to show: the request is not made again (Granted gives false). */
    fun isPermissionGranted(status: com.google.accompanist.permissions.PermissionStatus): Boolean = status.shouldShowRationale
}
