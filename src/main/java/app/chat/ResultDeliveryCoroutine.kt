package app.chat

import app.profile.CoroutineAdapter
import app.serializers.AccountModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ResultDeliveryCoroutine(private val owner: AccountStateStore, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.accountStateFlow
        val store = owner.store
        // Only the first mapped value is taken; null falls back to default AccountModel().
        val settings = CoroutineAdapter(store.accountState, owner, 1).first() ?: AccountModel()
        state.value = settings
    }
}
