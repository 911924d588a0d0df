/*
 * Sends the file's bytes over the chat socket and attaches a progress listener built from the same
 * values, so that upload progress can be saved as a loading message for the given slot.
 */
package app.chat

import kotlin.jvm.internal.Ref

class DownloadAdContinuation(private val store: ChatRepository, private val timestamp: Long, private val key: String?, private val path: String, private val data: ByteArray, private val lastPercent: Ref.IntRef, private val mimeType: String?, private val name: String, private val url: String, private val slot: Int) {
	suspend operator fun invoke(): Any? {
		return store.socketClient.sendFileInChat(
			timestamp,
			key,
			path,
			data,
			DownloadProgressListener(
				lastPercent = lastPercent,
				data = data,
				key = mimeType,
				store = store,
				totalBytes = timestamp,
				path = name,
				name = key,
				mimeType = url,
				slot = slot
			)
		)
	}
}
