package app.download

import integrity.IntegrityStatus
import integrity.NotificationConfig

/** The device fingerprint comes with the integrity check's status (FingerprintSuccess). */
suspend fun NotificationConfig.getFingerprint(): IntegrityStatus = checkInterval()
