/*
 * Returns a suspend block that saves every chat in the given list as a sync response.
 */
package app.sync2

import app.chat.remote2.ChatDto

internal fun listForEachSuspend(
    list: List<ChatDto>,
    store: ChatSyncStore,
): suspend () -> Unit = {
    for (chat in list) {
        store.saveSyncResponse(chat)
    }
}
