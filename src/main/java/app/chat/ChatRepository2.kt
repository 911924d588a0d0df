package app.chat

import app.network.RemoteApi

/**
 * The activity lists' repository (SingleDefinitions 22 builds it from the RemoteApi single): the
 * activity, block and pin lists page through [service].
 */
class ChatRepository2(val service: RemoteApi) {
    /** The current pin, the one request the activity screen makes at its start. */
    suspend fun fetchDetails() = service.getCurrentPin()
}
