/*
 * Sends one UpdateSignal to the view model's channel and suspends until something receives it.
 */
package profile.edit

import kotlinx.coroutines.CoroutineScope

class BioCollectCoroutine(val viewModel: BioViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = viewModel.effectChannel
        channel.send(UpdateSignal)
    }
}
