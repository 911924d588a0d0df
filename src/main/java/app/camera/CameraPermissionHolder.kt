package app.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.AppHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The camera permission as the gallery screen asks for it (one Koin single): permissionState
 * tells whether the app may use the camera; request() asks the user through the current
 * activity when it may not.
 */
class CameraPermissionHolder : KoinComponent {
    private val state = MutableStateFlow(isGranted())

    val permissionState: StateFlow<Boolean> get() = state

    fun request() {
        state.value = isGranted()
        val activity = AppHolder.activity
        if (!state.value && activity != null) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    private fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(get<Context>(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val REQUEST_CODE = 1001
    }
}
