package app.chat

import app.serialization2.ResultValue
import app.reaction.toReactionsModel
import kotlinx.coroutines.delay

/**
 * Replaces all locally stored reactions with the ones loaded from the server.
 */
internal suspend fun ChatRepository.refreshReactions() {

    delay(500)

    when (val response = api.getReactions()) {

        is ResultValue -> {
            // A response without reactions leaves the stored reactions untouched.
            val reactions = (response.data?.reactions ?: return).map { it.toReactionsModel() }
            database.apply {
                // Clearing first drops reactions the server no longer returns.
                removeAllReactions()
                insertReactions(reactions)
            }
        }

        else -> Unit
    }
}
