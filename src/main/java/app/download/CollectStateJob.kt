/*
 * Runs an upload for the session on its dispatcher through ComposeUtils.fetchResult, then stores
 * whatever comes back in the session's stateFlow.
 */
package app.download

import app.proxy.ComposeUtils
import kotlinx.coroutines.CoroutineScope

internal class CollectStateJob(
    private val session: DownloadSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = session.stateFlow
        val fetch = FetchPageJob(session)
        val result = ComposeUtils.fetchResult(session.dispatcher, fetch)
        flow.value = result
    }
}
