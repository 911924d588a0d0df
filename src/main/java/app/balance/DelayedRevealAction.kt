/*
 * After a one-second delay, sets both flags true, then passes the holder's current value to update
 * together with a state rebuilt with mode 6.
 */
package app.balance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import player.PlaybackStateHolder

class DelayedRevealAction(
    private val loadingFlag: B0.g0_2<Boolean>,
    private val revealFlag: B0.g0_2<Boolean>,
    private val viewModel: PlaybackStateHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        loadingFlag.value = true
        revealFlag.value = true
        val value = viewModel.current.value
        val builder = viewModel.builder
        builder.mode = 6
        viewModel.update(value, builder.build())
    }
}
