/*
 * Stores a chat's draft message with INSERT OR REPLACE, so a row that clashes on a unique key is
 * overwritten. It then notifies the draft queries' listeners.
 */
package app.chat

import app.chat.database.DraftEntity
import app.chat.database.StatementBinder
import app.chat.database.TableNotifier
import app.sync2.driver
import app.sync2.notifyQueries
import F4.c

class InsertDraftCoroutine(private val owner: ChatRepository, private val chatId: String, private val message: String) {
    suspend fun invoke() {
        val database = owner.database
        val draft = DraftEntity(chatId, message)
        val queries = database.draftQueries
        (queries.driver as F4.i_2).c(2134575513, "INSERT OR REPLACE INTO DraftEntity (chatId, message)\nVALUES (?, ?)", StatementBinder(draft, 7))
        // Must run after the insert, and reuses the number passed with that statement.
        queries.notifyQueries(2134575513, TableNotifier(7))
    }
}
