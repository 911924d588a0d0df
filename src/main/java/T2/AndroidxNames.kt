package T2

typealias p_2 = androidx.media3.exoplayer.ExoPlayer.Builder
