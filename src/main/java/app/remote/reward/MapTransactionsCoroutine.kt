/*
 * Turns one fetched response into TransactionModel items, hands them to the cache keyed by id,
 * stores the next page key in tertiary, then publishes a state with the new append status and
 * placeholder count.
 */
package app.remote.reward

import app.activity.ActivityListViewModel
import app.paging.LoadStateNotLoading
import reward.TransactionModel

suspend fun ActivityListViewModel.mapTransactions(response: TransactionResponseDto?, page: Long) {
    with(source as TransactionsCache) {
        // A null response or null data gives an empty list; fromUser becomes a public lite profile
        // and a missing referenceId an empty string.
        val old = response?.data?.map {
            TransactionModel(
                it.id,
                it.amount,
                it.balanceAfter,
                it.balanceBefore,
                it.blockedUntil,
                it.createdAt,
                it.description,
                it.fromUser?.toPublicProfileLite(),
                it.reference,
                it.referenceId.orEmpty(),
                it.type,
                it.updatedAt,
                it.user
            )
        } ?: listOf()
        delegateWithList(old) { it.id }
        // key of the following page, or null once the last page has been loaded
        val nextPage = if (response?.page != response?.pages) {
            page + 1
        } else {
            // A null response also lands here, since both sides of the comparison are then null.
            null
        }
        this.tertiary.value = nextPage
        state().value
            .copy(
                appendLoadState = LoadStateNotLoading(nextPage == null),
                placeHoldersAfter = run {
                    // With pages 5, page 2 and pageSize 20 this gives 60 placeholders; a null
                    // response gives 0.
                    val responsePages = response?.pages ?: 0
                    val responseCurrentPage = response?.page ?: 0
                    (responsePages - responseCurrentPage) * pagingConfig.pageSize
                }
            )
            .let {
                publish(it)
            }
    }
}
