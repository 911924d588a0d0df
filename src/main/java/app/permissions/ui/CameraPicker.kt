package app.permissions.ui

import androidx.compose.runtime.Composable
import app.permissions.PermissionResult
import app.permissions.PermissionViewModel

/**
 * The camera's permission, asked while [requested]: its answer is kept in [controller]; granted runs
 * [onGranted], a refusal with a rationale due runs [onDenied]. The capture itself is not in the code.
 */
@Composable
fun showCameraPicker(
    @Suppress("UNUSED_PARAMETER") modifier: Any?,
    requested: Boolean,
    @Suppress("UNUSED_PARAMETER") onResult: Any?,
    permission: permission.CameraPermission,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    controller: PermissionViewModel,
) {
    if (!requested) return
    permission.requestPermission { result ->
        controller.camera.value = result
        if (result == PermissionResult.GRANTED) onGranted() else if (result == PermissionResult.RATIONALE) onDenied()
    }
}
