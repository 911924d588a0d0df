/*
 * Stores each reaction entity in the given list through the store's attachment queries.
 */
package app.sync2

import app.chat.database.ReactionEntity

internal fun listEmitSuspend(
    list: List<ReactionEntity>,
    store: ChatSyncStore,
): suspend () -> Unit = {
    for (entity in list) {
        store.attachmentQueries.insertReaction(entity)
    }
}
