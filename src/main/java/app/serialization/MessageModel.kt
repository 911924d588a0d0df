/*
 * Holds one chat message with its reply, reactions, sticker and optional in-memory file bytes,
 * plus two values derived once at construction. Equality and hashing are written by hand, so
 * fileData compares by content rather than by array identity and editStatus compares by its code.
 * Both methods cover the same fields, which keeps equal messages at equal hashes.
 */
package app.serialization

import app.route.DownloadVoiceMessageEndpoint
import app.util.buildUrl

data class MessageModel(
    val id: Long?,
    @JvmField val remoteId: String?,
    val senderUser: String,
    val clientRequestId: Long,
    val chatId: String,
    val edited: Boolean,
    val editStatus: EditStatus,
    val file: String?,
    val duration: Long?,
    val reactions: List<ReactionModel>,
    @JvmField
    val message: String?,
    val sticker: StickerModel?,
    val replayMessageId: String?,
    val replayMessage: MessageModel?,
    val seen: Boolean,
    val deleted: Boolean,
    val type: Int,
    val createdAt: String,
    val updatedAt: String,
    val createdAtMillis: Long,
    val status: Int,
    val syncedByServer: Boolean,
    val fileData: ByteArray?,
    val uploadProgress: Int?
) {
    /**
     * An unknown type code maps to MessageKind.MESSAGE instead of failing, while type itself keeps
     * the raw code.
     */
    val messageKind: MessageKind = MessageKind.entries.firstOrNull { it.code == type }
        ?: MessageKind.MESSAGE

    /**
     * This is null whenever file is null. Otherwise the URL is built from remoteId, not from
     * file's own value.
     */
    val fileUrl: String? = file?.let {
        buildUrl(
            DownloadVoiceMessageEndpoint.INSTANCE.url,
            remoteId
        )
    }

    // duration, syncedByServer and uploadProgress are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageModel

        if (id != other.id) return false
        if (remoteId != other.remoteId) return false
        if (senderUser != other.senderUser) return false
        if (clientRequestId != other.clientRequestId) return false
        if (chatId != other.chatId) return false
        if (edited != other.edited) return false
        // This compares by code, so two EditStatus values that share a code count as equal.
        if (editStatus.code != other.editStatus.code) return false
        if (file != other.file) return false
        if (reactions != other.reactions) return false
        if (sticker != other.sticker) return false
        if (message != other.message) return false
        if (replayMessageId != other.replayMessageId) return false
        // This recurses into the replied-to message, so a nested reply chain is compared in full.
        if (replayMessage != other.replayMessage) return false
        if (seen != other.seen) return false
        if (deleted != other.deleted) return false
        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (createdAtMillis != other.createdAtMillis) return false
        if (status != other.status) return false
        // Arrays are compared by content, and a null array equals only another null.
        if (fileData != null) {
            if (other.fileData == null) return false
            if (!fileData.contentEquals(other.fileData)) return false
        } else if (other.fileData != null) return false
        if (fileUrl != other.fileUrl) return false

        return true
    }

    /**
     * Mixes the same fields as equals, in the same order, with the usual 31 multiplier. It uses
     * contentHashCode for fileData and the code for editStatus, so the hash agrees with equality.
     */
    override fun hashCode(): Int {
        // A null id adds 0, as does every other null field below.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (remoteId?.hashCode() ?: 0)
        result = 31 * result + senderUser.hashCode()
        result = 31 * result + clientRequestId.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + edited.hashCode()
        result = 31 * result + editStatus.code
        result = 31 * result + (file?.hashCode() ?: 0)
        result = 31 * result + reactions.hashCode()
        result = 31 * result + (sticker?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (replayMessageId?.hashCode() ?: 0)
        result = 31 * result + (replayMessage?.hashCode() ?: 0)
        result = 31 * result + seen.hashCode()
        result = 31 * result + deleted.hashCode()
        result = 31 * result + type
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + createdAtMillis.hashCode()
        result = 31 * result + status
        result = 31 * result + (fileData?.contentHashCode() ?: 0)
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        return result
    }
}
