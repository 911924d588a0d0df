package app.chat3

import app.flow.ScreenFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a ScreenFlow so its collection can be passed where a suspend block on a CoroutineScope is
 * expected.
 */
class FlowCollectJob(val flow: ScreenFlow) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    flow.collectAll()
  }
}
