package app.notification3

/** One entry KeySyncer caches and publishes, kept by its [id]. */
data class NotificationCheckResult(val id: String)
