package audio

typealias AudioRenderer = androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
