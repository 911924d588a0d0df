/*
 * Emits a dismiss event, gathers fingerprint data when the profile asks for it, and submits it
 * with device details through ProfileSubmitSuspend on the holder's dispatcher. It then emits that
 * call's result, so the dismiss event always comes before the result.
 */
package app.download

import app.profile3.ProfileModel
import integrity.FingerprintSuccess
import holder.KoinHolder as ChatScreens
import app.proxy.ComposeUtils
import device.DeviceIdProvider
import flow.Collector
import app.data.remote.DismissEvent

class LoadProfileSuspend(private val holder: EntityFactories) {
    suspend operator fun invoke(collector: Collector<Any?>) {
        val koin = ChatScreens.getKoin()
        val deviceIdProvider =
            koin.scopeRegistry.rootScope.get(DeviceIdProvider::class, null, null) as DeviceIdProvider
        collector.emit(DismissEvent())
        val chatDeviceIdRepositoryState = holder.profileRepository.profileState()
        val deviceInfo: ProfileModel = chatDeviceIdRepositoryState.value
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        // A null or false flag skips fingerprinting and leaves all three values null.
        if (deviceInfo.fingerprintRequired == true) {
            val fingerprintResult = holder.fingerprintService.getFingerprint()
            // Any result other than FingerprintSuccess also leaves the three values null.
            if (fingerprintResult is FingerprintSuccess) {
                // Despite the variable names, these carry the fingerprint's id, confidence and
                // sealed result.
                firstName = fingerprintResult.fingerprint.id
                lastName = fingerprintResult.fingerprint.confidence
                email = fingerprintResult.fingerprint.sealedResult
            }
        }
        val call = ProfileSubmitSuspend(
            holder,
            firstName,
            lastName,
            email,
            deviceIdProvider
        )
        val result =
            ComposeUtils.fetchResult(holder.dispatcher) {
                call()
            }
        collector.emit(result)
    }
}
