package a3

typealias a_2 = androidx.media3.exoplayer.source.MediaSource
typealias A_2 = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
typealias i_2 = androidx.media3.exoplayer.source.CompositeMediaSource<*>
typealias o_2 = androidx.media3.exoplayer.source.DefaultMediaSourceFactory
