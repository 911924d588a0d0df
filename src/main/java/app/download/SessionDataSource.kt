package app.download

import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import integrity.NotificationConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user's session as the screens use it (one Koin single): the profile state that
 * AccountStateStore keeps, the profile requests that DeviceDataRepository sends on the ApiService
 * dispatcher, and the device-data report that goes with the integrity check.
 */
class SessionDataSource(
    deviceDataRepository: DeviceDataRepository,
    accountStateStore: AccountStateStore,
    apiService: ApiService,
    notificationConfig: NotificationConfig,
) {
    /** The signed-in user's profile: its current value and its flow. */
    @JvmField val store = ProfileStateSource(accountStateStore)

    // The screens reach the same profile state under these names.
    val settings get() = store
    val userStore get() = store
    val session get() = store
    val sessions get() = store
    val profileStore get() = store
    val accountStore get() = store
    val preferences get() = store
    val storage get() = store
    val cache get() = store
    val holder get() = store
    val repository get() = store

    /**
     * The profile requests (PUT /v1/users/profile/public, location, blocks, reports, photo lists):
     * each flow emits DismissEvent first, then the request's result.
     */
    val imageRepository = ImageRepository(deviceDataRepository, apiService, 0)

    /** The same requests, under the name the profile's message request result handler reads. */
    @JvmField val source = imageRepository

    /** The same requests, under the name the chat's peer profile steps read (load: a user's public profile by id). */
    @JvmField val profileLoader = imageRepository

    // The screens reach the same requests under these names.
    val profileRepository get() = imageRepository
    val profileApi get() = imageRepository
    val profileService get() = imageRepository
    val profileSource get() = imageRepository
    val searchRepository get() = imageRepository
    val client get() = imageRepository
    val api get() = imageRepository
    val nearby get() = imageRepository
    val profiles get() = imageRepository
    val photoSync get() = imageRepository
    val settingsFlow get() = imageRepository

    /** The device data repository itself, as the chat's peer profile step reads it. */
    @JvmField val devices = app.device.DeviceRepositoryHolder(deviceDataRepository)

    /** The same requests, with files looked up by file id. */
    val photoRemover = ImageRepository(deviceDataRepository, apiService, 3)

    /** What the device-data report reads and sends through. */
    val deviceReport = EntityFactories(deviceDataRepository, store, apiService, notificationConfig)

    /**
     * Sends the device data (with the fingerprint when the profile asks for one): DismissEvent
     * first, then the report's result. Each collection sends it again.
     */
    fun refreshSession(): Flow<Any?> = flow { LoadProfileSuspend(deviceReport).invoke(this) }
}
