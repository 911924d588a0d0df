/*
 * Sets one timestamp of a ProfileRecord to StateHelper.now(): kind 0 sets expiresAt, and any other
 * kind sets retryAt.
 */
package app.device

import app.util.StateHelper

class StampUpdateLambda(
    private val record: ProfileRecord,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val now = StateHelper.now()
                record.expiresAt = now
                return
            }

            else -> {
                val now = StateHelper.now()
                record.retryAt = now
                return
            }
        }
    }
}
