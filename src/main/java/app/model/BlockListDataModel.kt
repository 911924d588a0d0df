/*
 * Holds one blocked-user row: an id, display name, attached files and a verified flag.
 */
package app.model

import app.file.FileModel

data class BlockListDataModel(
        val userId: String,
        val viewName: String,
        val files: List<FileModel>,
        val verified: Boolean
)
