package app.permissions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The permissions a screen asks for, each a request composable (permission.CameraPermission for the camera). */
object PermissionRequests {
    val camera: permission.CameraPermission = permission.CameraPermission
}

/** The screen's permission answers: the camera's last result. */
class PermissionViewModel : ViewModel() {
    val camera = MutableStateFlow(PermissionResult.UNDETERMINED)
}
