package app.download

import app.chat.DeviceDataRepository
import app.core.ApiService
import integrity.NotificationConfig

/**
 * What the device-data report (LoadProfileSuspend, ProfileSubmitSuspend) reads: the profile state
 * (whether a fingerprint is required), the integrity check that takes the fingerprint, the
 * repository that sends the report, and the dispatcher the request runs on.
 */
class EntityFactories(
    val service: DeviceDataRepository,
    val profileRepository: ProfileStateSource,
    val dispatcher: ApiService,
    val fingerprintService: NotificationConfig,
)
