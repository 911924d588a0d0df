/*
 * Owns a MediaRecorder and a temporary output file, and hands the recorded bytes to a one-shot
 * callback when recording stops. Callers set recorder, outputFile and callback from outside.
 * stopRecording tears down the recorder, reads and deletes the file, and publishes Stopped through
 * publicState.
 */
package player

import android.content.Context
import android.media.MediaRecorder

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.time.Clock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.logMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AudioRecorder : KoinComponent {
    @JvmField
    var recorder: MediaRecorder? = null
    @JvmField
    var outputFile: File? = null

    @JvmField
    internal val state = MutableStateFlow<VoiceRecordState>(VoiceRecordState.Stopped)
    val publicState: StateFlow<VoiceRecordState> = state

    var callback: ((ByteArray) -> Unit)? = null

    val extension = ".m4a"

    @Throws(IOException::class)
    fun createOutputFile(): File {
        // The epoch-millisecond prefix plus the random suffix from createTempFile keeps each name
        // unique in the cache dir.
        val now = Clock.systemUTC().instant().toEpochMilli().toString()
        return File.createTempFile(now, extension, get<Context>().cacheDir)
    }

    fun log(log: String) {
        logMessage { log }
    }

    fun stopRecording() {
        try {
            val recorder = recorder
            if (recorder != null) {
                try {
                    // stop() can throw when too little was recorded, and the recorder is still
                    // reset and released below.
                    recorder.stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                recorder.reset()
                recorder.release()
                this.recorder = null
            }

            val file = outputFile
            if (file != null) {
                // The callback runs before the file is deleted and is then cleared, so each
                // recording is delivered at most once.
                FileInputStream(file).use {
                    callback?.invoke(it.readBytes())
                    it.close()
                }
                callback = null

                log("result: ${outputFile?.length().toString()}")

                file.delete()
                outputFile = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This sits outside the try, so the state becomes Stopped even when teardown or reading
        // fails.
        state.value = VoiceRecordState.Stopped

        log("stopped")
    }
}
