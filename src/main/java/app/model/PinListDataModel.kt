package app.model

import app.file.FileModel

/**
 * Construction throws NoSuchElementException when files is empty, because selectedFile is computed
 * eagerly.
 */
data class PinListDataModel(
        val viewName: String,
        val verified: Boolean,
        val createdAt: String,
        val expiredAt: String,
        val files: List<FileModel>,
        val hours: Int,
        val price: Int,
        val status: Boolean,
        val userId: String
) {
    // Default file if one is marked, otherwise the first one.
    val selectedFile: FileModel = files.firstOrNull { it.isDefault } ?: files.first()
}
