package app.chat3

import app.ui.lambda.ScaffoldState as ScreenFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a ScreenFlow so its collection can be passed where a suspend block on a CoroutineScope is
 * expected.
 */
class FlowCollectJob(val flow: ScreenFlow) : suspend (CoroutineScope) -> Unit {
  /** The compiled suspend-lambda form LaunchJobTask 0 launches: no continuation is kept. */
  constructor(flow: ScreenFlow, completion: kotlin.coroutines.Continuation<*>?) : this(flow)

  override suspend operator fun invoke(scope: CoroutineScope) {
    flow.collectAll()
  }
}
