package notification

import app.file.FileModel

data class NotificationListDataModel(
    val id: String,
    val userId: String?,
    val fromUserId: String?,
    val createdAt: String?,
    val description: String?,
    val title: String?,
    val read: Boolean,
    val type: Int,
    val files: List<FileModel>,
    val viewName: String?,
    val verified: Boolean,
    val isDeletedAccount: Boolean
) {
    /**
     * Picks the first file flagged isDefault, else the last file; none for an empty files list (a
     * sender without photos or without an account).
     */
    val selectedFile: FileModel? = files.firstOrNull { it.isDefault } ?: files.lastOrNull()
}
