/*
 * Deletes every draft of one chat with a raw SQL statement, then passes the `DraftEntity` table
 * name to `notifyQueries` under the same statement identifier.
 */
package app.chat

import app.sync2.driver
import app.sync2.execute
import app.sync2.notifyQueries

suspend fun deleteDrafts(viewModel: ChatRepository, chatId: String) {
    val queries = viewModel.database.draftQueries
    queries.driver.execute(1982909579, "DELETE FROM DraftEntity\nWHERE chatId == ?") { bindString(0, chatId) }
    queries.notifyQueries(1982909579) { emit -> emit("DraftEntity") }
}
