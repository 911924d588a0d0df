/*
 * Handles progress events from a chat file send. When progress has advanced far enough, it saves a
 * message entity in the loading state in the background, carrying the bytes and the current
 * percent.
 */
package app.chat

import app.coroutines.runAsync
import app.download.ProgressEvent
import app.logging.logDebug
import app.serialization.LoadState
import kotlin.jvm.internal.Ref

class DownloadProgressListener(private val lastPercent: Ref.IntRef, private val data: ByteArray, private val key: String?, private val store: ChatRepository, private val totalBytes: Long, private val path: String, private val name: String?, private val mimeType: String, private val slot: Int) :
	(Any?) -> Unit {
	override fun invoke(value: Any?) {
		val event = value as ProgressEvent
		// toInt truncates, so a fraction of 0.237 gives 23.
		val percent = (event.fraction * 100).toInt()
		logDebug { "Progress: $percent" }
		// Only persist progress when it advanced by more than 10 percent
		if (percent - lastPercent.element > 10) {
			logDebug { "Progress updated: $percent" }
			// The shared Ref keeps the last saved percent across calls. Starting from 0, 11 is
			// saved, and then 15 is skipped because 15 − 11 is not above 10.
			lastPercent.element = percent
			if (data.size < 1023 * 1024) {
				if (key != null) {
					runAsync(null) {
						try {
							store.buildMessageEntity(
								totalBytes,
								path,
								key,
								name,
								mimeType,
								slot,
								LoadState.LOADING,
								data,
								percent
							).let { store.database.saveMessage(it) }
						} catch (e: Exception) {
							// Failures while saving are only printed, so the callback never
							// throws.
							e.printStackTrace()
						}
					}
				}
			}
		}
	}
}
