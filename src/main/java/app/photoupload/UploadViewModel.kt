package app.photoupload

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DeviceDataRepository
import app.detector.FaceDetectorTask
import app.detector.ImageDetector
import app.device.DetectorTask
import app.devicedata.DeviceDataSource
import app.download.SessionDataSource
import app.profile3.ProfileModel
import app.vision.VisionInput
import detection.FaceDetectionLambda
import faces.FaceDetectionResult
import faces.FacesDetected
import io.ktor.client.content.ProgressListener
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import xe.VerificationPoseDto

/**
 * The verification badge's page (ScreenSceneFactory 22, job 25): the signed-in profile the selfie
 * is for, as the store holds it when the page opens (VerifyBadgeState.profile), the pose the
 * selfie must copy (GET /v1/users/profile/verification), and the selfie: the face check (the
 * detector task and the face pass, DispatchLambda kind 26) and, when a face is found, its upload
 * (POST, multipart `file`), after which the profile is read again.
 */
class UploadViewModel(repository: SessionDataSource) : ViewModel(), KoinComponent {
    private val devices: DeviceDataRepository by inject()
    private val api: DeviceDataSource by inject()

    val profile = MutableStateFlow(repository.store.current())
    val pose = MutableStateFlow<VerificationPoseDto?>(null)
    val faces = MutableStateFlow<FaceDetectionResult?>(null)

    init {
        viewModelScope.launch { pose.value = devices.refreshToken() }
    }

    fun sendSelfie(selfie: Bitmap) {
        viewModelScope.launch {
            val found = withContext(Dispatchers.Default) {
                val detected = DetectorTask(2, ImageDetector(FaceDetectorTask()), VisionInput(selfie)).call()
                var result: FaceDetectionResult? = null
                FaceDetectionLambda({ it: FaceDetectionResult -> result = it }, 26).invoke(detected)
                result
            }
            faces.value = found
            if (found !is FacesDetected) return@launch
            val bytes = ByteArrayOutputStream().also { selfie.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            api.uploadDocument(bytes, "selfie.jpg", "image/jpeg", ProgressListener { _, _ -> })
            profile.value = devices.fetchAll()
        }
    }
}
