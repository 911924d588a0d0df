package app.retry

import integrity.NotificationConfig

/**
 * The integrity reporter the sign-in screen hands server-side integrity errors to (CacheComponent
 * builds it with kind 25): [checker] is the integrity check the errors are reported on.
 */
class RetryPolicy(
    @JvmField val checker: NotificationConfig,
    @JvmField val kind: Int,
)
