package app.sync7

import app.activity.ActivityListViewModel
import app.paging.ButtonContent
import app.paging.SearchPages
import interest.InterestDto
import interest.InterestModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The interest catalogue's local side, as its pager reads it (repository): the interests loaded so
 * far for each search text, and the key of the next page to load ([nextPageKey]).
 */
class InterestsCache {
    private val interests = SearchPages<InterestModel> { it.id }

    /** The key of the next page to load (1 at first); null once the last page is in. */
    val nextPageKey = AtomicReference<Long?>(1L)

    /** The interests held for the search text [key], now and on each change. */
    fun observeInterests(key: String): Flow<List<InterestModel>> = interests.observe(key)

    /**
     * Adds one page's interests for [key]: one already held (the same id) is replaced in place,
     * the others are appended in their order.
     */
    fun saveInterests(key: String, items: List<InterestModel>) = interests.save(key, items)
}

/** The interest list's items collector: each list the cache holds becomes the items of the paging state. */
class InterestsCollector(
    private val pager: ActivityListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (List<InterestModel>) -> Unit {
    override suspend fun invoke(items: List<InterestModel>) {
        pager.publish(pager.state().value.copy(items = items))
    }
}

/** The page a step was handed, as the interest list's page step reads it. */
internal val app.result.RequestHolder.result: Any? get() = value

/** Whether the interest is on offer, as the interest list's page step names it. */
internal val InterestDto.selected get() = status

/** The interest list's pager members under the names its steps use. */
internal val ActivityListViewModel.paging get() = pagingConfig

internal val ActivityListViewModel.coroutineScope get() = scope

internal val ActivityListViewModel.uiState get() = state()

internal fun ActivityListViewModel.updateUiState(value: ButtonContent) = publish(value)
