@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package adapter

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController
import androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer

typealias AsyncCodecAdapter = androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter

/**
 * media3's AsynchronousMediaCodecAdapter over [codec]: callbacks on [callbackThread], input queued on
 * [queueingThread] (as AsynchronousMediaCodecAdapter.Factory builds it; the constructor is private).
 */
fun AsyncCodecAdapter(codec: MediaCodec, callbackThread: HandlerThread, queueingThread: HandlerThread): AsyncCodecAdapter {
    val constructor = AsyncCodecAdapter::class.java.getDeclaredConstructor(
        MediaCodec::class.java,
        HandlerThread::class.java,
        MediaCodecBufferEnqueuer::class.java,
        LoudnessCodecController::class.java
    )
    constructor.isAccessible = true
    return constructor.newInstance(codec, callbackThread, AsynchronousMediaCodecBufferEnqueuer(codec, queueingThread), null)
}

/** AsynchronousMediaCodecAdapter.initialize(format, surface, crypto, flags) with no flags (private in media3). */
fun AsyncCodecAdapter.initialize(format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?) {
    val method = AsyncCodecAdapter::class.java.getDeclaredMethod(
        "initialize",
        MediaFormat::class.java,
        Surface::class.java,
        MediaCrypto::class.java,
        Int::class.javaPrimitiveType
    )
    method.isAccessible = true
    method.invoke(this, format, surface, crypto, 0)
}
