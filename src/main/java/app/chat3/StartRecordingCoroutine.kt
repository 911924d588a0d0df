/*
 * Starts a voice recording into a new output file and marks the shared state Recording on success.
 * Any earlier recording is stopped first and the result callback is replaced. A new MediaRecorder
 * is then set up for microphone input, MPEG-4 with AAC at 128 kbps and 44.1 kHz. If any step
 * throws, the recorder built so far is released and the state becomes Stopped.
 */
package app.chat3

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import player.VoiceRecordState
import java.io.FileOutputStream
import org.koin.core.context.GlobalContext

class StartRecordingCoroutine(
    private val owner: ChatViewModel
) {
    suspend fun invoke() {
        val recorder = owner.playbackState
        val listenerCallback = StateResultCallback(owner, 9)
        recorder.log("started")
        val state = recorder.state
        recorder.resultCallback = listenerCallback
        var createdRecorder: MediaRecorder? = null

        try {
            recorder.stopRecording() // Ensure clean state

            // Initialize MediaRecorder
            val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API level S, MediaRecorder takes a Context, and the no-argument constructor
                // is deprecated there.
                MediaRecorder(GlobalContext.get().get<Context>())
            } else {
                MediaRecorder()
            }
            createdRecorder = mediaRecorder

            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file and prepare(). Calling these out of order throws
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioEncodingBitRate(128000)
            mediaRecorder.setAudioSamplingRate(44100)

            recorder.outputFile = recorder.createOutputFile()
            // prepare() hands the descriptor to the native recorder, so the stream stays open
            // until prepare() returns.
            FileOutputStream(recorder.outputFile).use {
                mediaRecorder.setOutputFile(it.fd)
                mediaRecorder.prepare()
            }
            mediaRecorder.start()

            // The recorder is stored only after start() returns, so the playback state never holds
            // a recorder that failed to start.
            recorder.recorder = mediaRecorder
            state.value = VoiceRecordState.Recording

        } catch (e: Exception) {
            e.printStackTrace()
            // createdRecorder is still null if the constructor itself threw, and then nothing is
            // released.
            createdRecorder?.release()
            state.value = VoiceRecordState.Stopped
        }
    }
}
