@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package codec

typealias CodecAdapter = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
typealias CodecAdapterFactory = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory
typealias CodecConfiguration = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
typealias CodecFailedException = androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
typealias CodecRequest = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
