package a6

typealias g_2 = androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher
