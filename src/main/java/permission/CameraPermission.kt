/*
 * Checks the camera permission. It reports GRANTED directly, reports RATIONALE from a one-time
 * effect, or otherwise launches the system request from a one-time effect.
 */
package permission

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

object CameraPermission : KoinComponent {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun requestPermission(result: (PermissionResult) -> Unit) {
        val state = rememberMultiplePermissionsState(
            permissions = listOf(Manifest.permission.CAMERA),
        )

        when {
            // This runs on every recomposition while the permission is granted, so result can be
            // called more than once.
            state.allPermissionsGranted -> {
                result(PermissionResult.GRANTED)
            }

            state.shouldShowRationale -> {
                LaunchedEffect(Unit) { launch { result(PermissionResult.RATIONALE) } }
            }

            else -> {
                // The request's answer changes the state, so recomposition then takes one of the
                // other branches.
                LaunchedEffect(Unit) { launch { state.launchMultiplePermissionRequest() } }
            }
        }
    }
}
