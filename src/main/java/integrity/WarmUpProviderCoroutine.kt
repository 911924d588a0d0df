/*
 * Sends a prepared token provider into the checker's receiver channel, which requestToken reads
 * providers from.
 */
package integrity

import com.google.android.play.core.integrity.StandardIntegrityManager

internal suspend fun warmUpProvider(
    checker: IntegrityChecker,
    provider: StandardIntegrityManager.StandardIntegrityTokenProvider
) {
    checker.receiverChannel.send(provider)
}
