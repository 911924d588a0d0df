/*
 * Collects the API client's connection state through a kind-0 FlowEmitterAdapter and never returns
 * normally.
 */
package app.chat

class ConnectCoroutine(private val owner: ChatRepository) {
    suspend fun invoke(): Nothing {
        owner.api.client.state.collect(FlowEmitterAdapter(0, owner))
    }
}
