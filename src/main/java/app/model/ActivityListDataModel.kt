/*
 * Holds one activity-list row: a user id, gender, display name, attached files, creation time and
 * a verified flag.
 */
package app.model

import app.file.FileModel

data class ActivityListDataModel(
        val userId: String,
        val gender: Int,
        val viewName: String,
        val files: List<FileModel>,
        val createAt: String,
        val verified: Boolean
)
