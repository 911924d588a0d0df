package app.ui.bindings

import app.chat.ItemRepository
import app.core.ApiService
import app.proxy.ComposeUtils
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The sign-in rules' load that BindingHolder holds (R8 merged it into MultiPurposeHandler as kind
 * 22, whose body the code doesn't hold besides CollectCoroutine and LoadCoroutine): the running
 * outcome, then the rules from [repository], fetched on [dispatcher].
 */
class RulesUseCase(val repository: ItemRepository, val dispatcher: ApiService) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<Result> = flow<Any?> { CollectCoroutine(this@RulesUseCase).invoke(this) } as Flow<Result>
}

/** The rules as a request's outcome: the rules, or the failure. */
suspend fun ItemRepository.fetch(): Result = ComposeUtils.fetchResult(null) { fetchInfo() }
