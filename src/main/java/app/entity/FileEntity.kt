/*
 * Holds a user's file record, where only id, userId and isDefault are never null.
 */
package app.entity

data class FileEntity(
    val id: String,
    val userId: String,
    val cover: String?,
    val previewSmall: String?,
    val previewMedium: String?,
    val video: String?,
    val mime: String?,
    val isDefault: Long,
    val defaultAvatarId: String?,
    val createdAt: String?
)
