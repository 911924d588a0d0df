package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import app.util.ApiService

/**

Collects data from a flow within a lifecycle-aware coroutine scope.

This suspending function ensures that data collection only happens when the lifecycleOwner

is in the STARTED state, on the immediate main dispatcher. It cancels collection when the

lifecycle falls below STARTED and restarts it when STARTED again.

@param T The type of data the flow emits.

@param lifecycleOwner The lifecycle owner, e.g., an Activity or Fragment.

@param flow The flow of data to collect.

@param onCollect A lambda function to be called each time a new item is emitted from the flow.
*/
public suspend fun <T> collectOnLifecycleCoroutine(
  lifecycleOwner: LifecycleOwner,
  dataSource: ApiService,
  flow: Flow<T>,
  onCollect: (T) -> Unit,
): Unit {
  // Suspends until the lifecycle is destroyed. Each return to STARTED starts a fresh collect, so a
  // cold flow emits again from its start.
  lifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED, block = {
    withContext(Dispatchers.Main.immediate) {
      // onCollect runs on the main thread, and without a redispatch when already there.
      flow.collect(onCollect)
    }
  })
}
