package app.chat

/**
 * Forwards to fetchDevice and returns whatever it returns.
 */
internal suspend fun DeviceDataRepository.fetchDelegate(
    deviceId: String,
) = fetchDevice(deviceId)
