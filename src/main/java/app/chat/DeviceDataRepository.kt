package app.chat

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.core.ApiService
import app.data.remote.BlockUserBody
import app.feedback.FeedbackBody
import app.devicedata.DeviceDataSource
import app.model3.DeviceDataBody
import app.profile.dto.UpdateBaseProfileBodyDto
import app.report.UserReportBody
import app.sync.ProfileSyncer
import app.state.TransferProgress
import io.ktor.client.content.ProgressListener
import profile.PublicProfileBody
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import kotlinx.coroutines.flow.first
import profile.buildProfileModel
import profile.dto.ProfileDto
import profile.dto.userId

/**
 * The profile and device requests of the signed-in user (one Koin single): each request goes out
 * through the profile API (DeviceDataSource); the callers run them on the ApiService dispatcher
 * ([configProvider]).
 */
class DeviceDataRepository(
    private val deviceDataSource: DeviceDataSource,
    private val accountStateStore: AccountStateStore,
    @JvmField val eventLogger: ProfileSyncer,
    /** The dispatcher the callers pass to fetchResult. */
    val configProvider: ApiService,
    /** The AdSettingsRepository single the Koin definition passes; no request here reads it. */
    private val adSettingsRepository: Any?,
) {
    /**
     * PUT /v1/users/profile/public with the changed public profile fields: the answer is stored
     * and returned as the signed-in user's profile.
     */
    suspend fun queryDevices(body: PublicProfileBody?): ProfileModel = storeProfile(deviceDataSource.updateSettings(body))

    /** Sends the user report. */
    suspend fun removeDevice(body: UserReportBody?) = deviceDataSource.submitVerification(body)

    /** Updates the base profile (name and the two numbers of UpdateBaseProfileBodyDto). */
    suspend fun fetchDevice(body: UpdateBaseProfileBodyDto?): ProfileModel = storeProfile(deviceDataSource.updateProfile(body))

    /** The country with this code (ChatLoadCoroutine fetches it while none is stored). */
    suspend fun fetchDevice(code: String) = deviceDataSource.fetchCountry(code)

    /** The device's position, as the nearby list's location update sends it. */
    suspend fun deleteDevice(body: location.LocationBody?) = deviceDataSource.updateLocation(body)

    /** The device-data report (with the fingerprint fields when the profile asks for them). */
    suspend fun persistDeviceData(body: DeviceDataBody?) = deviceDataSource.submitReport(body)

    /** The account request (block) with its BlockUserBody. */
    suspend fun requestDeviceInfo(body: BlockUserBody?) = deviceDataSource.sendAccountRequest(body)

    /** PUT of the two numbers (gender and target gender); either may be null. */
    suspend fun fetchItems(first: Int?, second: Int?): ProfileModel = storeProfile(deviceDataSource.postPagedQuery(first, second))

    /**
     * The public profile with this id: the answer is stored as the user's rows, and the profile is
     * read back from them.
     */
    suspend fun fetchProfile(id: String): PublicProfileModel? {
        val profile = deviceDataSource.fetchProfileById(id)
        eventLogger.savePublicProfile(profile.data)
        return eventLogger.observePublicProfile(profile.data.userId ?: "").first()
    }

    /** DELETE of the profile image with this file id; the answer is the updated profile. */
    suspend fun removeImage(fileId: String): ProfileModel = storeProfile(deviceDataSource.getProfileByPath(fileId))

    /**
     * POST of a new profile photo (the multipart field "files"); [progress] hears how far the
     * upload has got. The answer is the updated profile.
     */
    suspend fun uploadBytes(bytes: ByteArray, fileName: String, mimeType: String, progress: (TransferProgress) -> Any?): ProfileModel =
        storeProfile(deviceDataSource.uploadAvatar(bytes, fileName, mimeType, "files", ProgressListener { sent, total -> progress(TransferProgress(sent, total ?: 0L)) }))

    /** POST of a photo in place of the profile image [replaceImageId]: the updated profile. */
    suspend fun submitData(bytes: ByteArray, fileName: String, mimeType: String, replaceImageId: String, progress: (TransferProgress) -> Any?): ProfileModel =
        storeProfile(deviceDataSource.replaceAvatar(bytes, fileName, mimeType, replaceImageId, ProgressListener { sent, total -> progress(TransferProgress(sent, total ?: 0L)) }))

    /**
     * POST of a support ticket: [title] and [message] as the "data" part and each non-empty file of
     * [files] as a "files" part named [fileName]; [progress] hears how far the upload has got.
     */
    suspend fun uploadFiles(title: String, message: String, files: Array<ByteArray>, fileName: String, mimeType: String, progress: (TransferProgress) -> Any?) =
        deviceDataSource.uploadMultipart(
            mimeType, buildJsonObject { put("title", title); put("message", message) }.toString(),
            files.filter { it.isNotEmpty() }.toTypedArray(), "files", fileName,
            ProgressListener { sent, total -> progress(TransferProgress(sent, total ?: 0L)) },
        )

    /** The device-data report under the name its continuation calls (persistDeviceData). */
    suspend fun submitReport(body: DeviceDataBody?) = persistDeviceData(body)

    /** DELETE of the profile image with this file id (removeImage): the updated profile. */
    suspend fun fetchByKey(fileId: String) = removeImage(fileId)

    /** The signed-in user's own profile (GET /v1/users/profile). */
    suspend fun fetchAll(): ProfileModel = storeProfile(deviceDataSource.fetchCurrentProfile())

    /** The verification request (POST, no body). */
    suspend fun publishDeviceState() = deviceDataSource.requestVerification()

    /** The pose the verification selfie must show. */
    suspend fun refreshToken() = deviceDataSource.fetchVerificationPose()

    /** The public profile with this id (fetchProfile). */
    suspend fun fetchFlag(id: String) = fetchProfile(id)

    /** Sends the feedback text. */
    suspend fun sendEvent(body: FeedbackBody?) = deviceDataSource.submitFeedback(body)

    /**
     * A profile the server returned for the signed-in user: its public part is stored as rows and
     * read back, and the whole profile becomes the stored profile state (updateProfileState).
     */
    private suspend fun storeProfile(answer: ProfileDto): ProfileModel {
        eventLogger.savePublicProfile(answer.data)
        val publicProfile = eventLogger.observePublicProfile(answer.data.userId ?: "").first() ?: PublicProfileModel()
        val profile = buildProfileModel(answer.data, publicProfile)
        accountStateStore.store.updateBalance(profile)
        return profile
    }

    companion object {
        /** The country with this code (fetchDevice), static as its continuation calls it. */
        @JvmStatic
        suspend fun updateCountry(repository: DeviceDataRepository, code: String) = repository.fetchDevice(code)
    }
}
