package codecs

import android.media.MediaCodecInfo

/**
 * The device's codec list, as Media3's MediaCodecUtil.MediaCodecListCompat gives it. That
 * interface is package-private in the library (the shipped app's build widened it), so the merged
 * classes that carry a codec list implement this one.
 */
interface CodecSupport {
    fun getCodecCount(): Int

    fun getCodecInfoAt(index: Int): MediaCodecInfo

    fun secureDecodersExplicit(): Boolean

    fun isSecurePlaybackSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun isAdaptivePlaybackForced(feature: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
