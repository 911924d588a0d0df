/*
 * Deletes stored messages whose client request id equals the given timestamp.
 */
package app.chat

suspend fun clearAfter(viewModel: ChatRepository, timestamp: Long) {
    viewModel.database.deleteMessageByClientRequestId(timestamp)
}
