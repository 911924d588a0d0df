package app.chat

import kotlinx.coroutines.flow.first

class ResultDeliveryCoroutine(private val owner: DeviceDataSource) {
    suspend fun invoke() {
        val state = owner.state
        val store = owner.store
        // Only the first mapped value is taken; null falls back to default ChatSettings().
        val settings = MappedStoreFlow(store.data, owner, 1).first() ?: ChatSettings()
        state.value = settings
    }
}
