package app.sync4

import app.activity.ActivityListViewModel
import app.serial2.CarModel
import kotlin.coroutines.Continuation

/** The scope the car list's collectors run in, as its steps name it. */
internal val ActivityListViewModel.coroutineScope get() = scope

/** The paging state, as the car list's page step reads it. */
internal fun ActivityListViewModel.listState() = state()

/** The car list's items collector: each list the cache holds becomes the items of the paging state. */
class CollectBlock(
    private val pager: ActivityListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (List<CarModel>) -> Unit {
    override suspend fun invoke(items: List<CarModel>) {
        pager.publish(pager.state().value.copy(items = items))
    }
}
