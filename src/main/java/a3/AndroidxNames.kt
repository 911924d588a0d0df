package a3

typealias a_2 = androidx.media3.exoplayer.source.MediaSource
typealias A_2 = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
typealias E_2 = androidx.media3.exoplayer.source.MediaSourceEventListener
typealias i_2 = androidx.media3.exoplayer.source.CompositeMediaSource<*>
typealias o_2 = androidx.media3.exoplayer.source.DefaultMediaSourceFactory
typealias r_2 = androidx.media3.exoplayer.source.LoadEventInfo
typealias w_2 = androidx.media3.exoplayer.source.MediaLoadData
typealias X_2 = androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder
