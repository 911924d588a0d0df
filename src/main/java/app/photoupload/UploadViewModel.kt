package app.photoupload

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DeviceDataRepository
import app.detector.FaceDetectorTask
import app.detector.ImageDetector
import app.device.DetectorTask
import app.devicedata.DeviceDataSource
import app.download.SessionDataSource
import app.profile3.ProfileModel
import app.realtime.ConnectedState
import app.realtime.ConnectingState
import app.realtime.DisconnectedState
import app.result.RequestHolder
import app.vision.VisionInput
import http.ErrorInfo
import result.LoadingResult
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
 * The verification badge's page (ScreenSceneFactory 22): the signed-in profile the selfie
 * is for, as the store holds it when the page opens (VerifyBadgeState.profile), the pose the
 * selfie must copy (GET /v1/users/profile/verification), and the selfie: the face check (the
 * detector task and the face pass, DispatchLambda kind 26) and, when a face is found, its upload
 * (POST, multipart `file`), after which the profile is read again. [state] is what the first
 * commit's verify screen (AlertCards.VerifyContent) reads: the pose's request (loading until it is
 * answered) and the upload's status, with the loading flag while either runs.
 */
class UploadViewModel(repository: SessionDataSource) : ViewModel(), KoinComponent {
    private val devices: DeviceDataRepository by inject()
    private val api: DeviceDataSource by inject()

    val profile = MutableStateFlow(repository.store.current())
    val pose = MutableStateFlow<VerificationPoseDto?>(null)
    val faces = MutableStateFlow<FaceDetectionResult?>(null)
    val state = mutableStateOf(VerifyBadgeState(app.ui.screen.AppUtils, profile.value, null, LoadingResult(), DisconnectedState, false, ErrorInfo(null), ErrorInfo(null), true, false))

    init {
        viewModelScope.launch {
            pose.value = devices.refreshToken()
            state.value = state.value.copy(verificationPoseResult = RequestHolder(pose.value), showLoading = false)
        }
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
            state.value = state.value.copy(uploadPhotoResult = ConnectingState, showLoading = true)
            val bytes = ByteArrayOutputStream().also { selfie.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            api.uploadDocument(bytes, "selfie.jpg", "image/jpeg", ProgressListener { _, _ -> })
            profile.value = devices.fetchAll()
            state.value = state.value.copy(profile = profile.value, uploadPhotoResult = ConnectedState, showLoading = false)
        }
    }
}
