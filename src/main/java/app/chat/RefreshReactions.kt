/*
 * After half a second, loads reactions over the socket client and swaps the stored set for them;
 * other result types change nothing.
 */
package app.chat

import app.result.RequestHolder as ResultValue
import app.reaction.toReactionsModel
import kotlinx.coroutines.delay
import reaction.ReactionListResponseDto

/**
 * Replaces all locally stored reactions with the ones loaded from the server.
 */
internal suspend fun ChatRepository.refreshReactions() {

    delay(500)

    when (val response = socketClient.getReactions()) {

        is ResultValue -> {
            // A null payload returns here, so the stored reactions are only cleared when
            // replacements exist.
            val reactions = ((response.data as ReactionListResponseDto?)?.data ?: return).map { it.toReactionsModel() }
            database.apply {
                removeAllReactions()
                insertReactions(reactions)
            }
        }

        else -> Unit
    }
}
