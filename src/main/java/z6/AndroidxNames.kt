package z6

typealias B_2 = androidx.media3.exoplayer.source.MediaSourceEventListener
typealias n_2 = androidx.media3.exoplayer.source.LoadEventInfo
typealias s_2 = androidx.media3.exoplayer.source.MediaLoadData
typealias x_2 = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
