package n6

typealias f_2 = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
typealias g_2 = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory
typealias h_2 = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
