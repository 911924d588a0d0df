/*
 * Asks for the POST_NOTIFICATIONS permission from a composable and reports the outcome once
 * through a Boolean callback. Below API 33 it reports true at once. Otherwise it remembers a
 * PermissionChecker and hands it an activity-result launcher while the composable is on screen. It
 * then picks one of three effects from the checker's status. The launcher's result callback
 * records that a request happened and refreshes the status, which recomposes into the granted or
 * denied branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.permission.notification

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import auth.contract.SessionProvider
import app.permissions.PermissionCalls as AppUtils
import app.koin.ComposableSpec
import app.koin.KoinHolder
import app.permissions.PermissionChecker
import app.permissions.PermissionStatus
import app.permissions.refreshStatus
import app.permissions.status

object NotificationPermissionScreen : SessionProvider {

    override fun session(): ComposableSpec = KoinHolder.get()

    @Composable
    fun requestPermission(result: (Boolean) -> Unit) {
        // Below Android 13 the permission cannot be requested at runtime, so success is reported
        // and nothing else is composed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            LaunchedEffect(Unit) { result(true) }
            return
        }

        val context = LocalContext.current
        // Remembered so the same checker, and its status, survives recomposition.
        val permissionChecker = remember {
            PermissionChecker(
                Manifest.permission.POST_NOTIFICATIONS,
                context,
                AppUtils.findActivity(context)
            )
        }

        AppUtils.observePermissionState(permissionChecker)

        val requested = remember { mutableStateOf(false) }

        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) {
            // Set before the refresh so that the next recomposition treats a still-ungranted
            // status as denied rather than asking again.
            requested.value = true
            permissionChecker.refreshStatus()
        }

        // Hands the launcher to the checker while it is in the composition.
        DisposableEffect(permissionChecker, launcher) {
            permissionChecker.launcher = launcher
            onDispose { permissionChecker.launcher = null }
        }

        // Granted reports true. The middle branch reports false, either when isPermissionGranted
        // holds for the status or after one request has returned. Otherwise the system dialog is
        // launched once on entering that branch.
        if (permissionChecker.status() == PermissionStatus.Granted) {
            LaunchedEffect(Unit) { result(true) }
        } else if (AppUtils.isPermissionGranted(permissionChecker.status()) || requested.value) {
            LaunchedEffect(Unit) { result(false) }
        } else {
            LaunchedEffect(Unit) { permissionChecker.launchPermissionRequest() }
        }
    }
}
