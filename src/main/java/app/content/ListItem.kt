package app.content

import app.file.FileModel

/** One entry of the chat preview's list: its text with links, its attached files and thumbnail, and its date. */
data class ListItem(
    val text: String,
    val files: List<FileModel>,
    val imageUrl: String?,
    @JvmField val date: String
)
