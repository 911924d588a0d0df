package app.chat2

import app.ui.screen.AttachmentPanelKt

data class ChatState(
    val isHejri: Boolean,
    val activePage: AttachmentPanelKt,
    val imCount: Long,
    val refreshData: Boolean,
    val showDeleteChatDialog: Boolean,
    val otherUserName: String,
    val chatIdToDelete: String?,
) {
    /**
     * Changes only activePage; every other field keeps its current value.
     */
    fun withActivePage(activePage: AttachmentPanelKt) = copy(activePage = activePage)
}
