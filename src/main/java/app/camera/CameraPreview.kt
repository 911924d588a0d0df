package app.camera

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The camera screen, which the first commit names (CameraPreview.CameraContent) in a restart lambda
 * only. Stand-in for the camera device: the picture is taken by the device's camera app
 * (ACTION_IMAGE_CAPTURE into a cache file shared through the app's file provider) once the camera
 * permission is granted; its bytes go to [onCaptured] through the first commit's ByteCallbackLambda,
 * a picture not taken goes to [onCancel].
 */
object CameraPreview {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun CameraContent(onCaptured: (ByteArray) -> Unit, onCancel: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val file = remember { File(context.cacheDir, "camera-${System.nanoTime()}.jpg") }
        val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (!taken || file.length() == 0L) onCancel()
            else {
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = ByteCallbackLambda(onCaptured, file.readBytes(), null) as suspend CoroutineScope.() -> Unit)
            }
        }
        val permission = rememberPermissionState(Manifest.permission.CAMERA)
        LaunchedEffect(permission.status.isGranted) {
            if (permission.status.isGranted) camera.launch(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        }
    }
}
